/*
 * Shows site-visit reports in a RecyclerView through data binding and filters them by text.
 * reports holds the full source and reportsFiltered holds what the rows show. The constructor and
 * setReports point both at the same list. The filter replaces reportsFiltered with the reports
 * whose activity id or site id contains the query, ignoring case, or with the full list when the
 * query is empty.
 */
package com.ericsson.mitt.role_project.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.ItemSiteVisitReportBinding;
import com.ericsson.mitt.role_project.entity.SiteVisitReport;

import java.util.ArrayList;
import java.util.List;

public class ReportSiteVisitAdapter extends RecyclerView.Adapter<ReportSiteVisitAdapter.ViewHolder>
        implements Filterable {
    private Context context;
    private List<? extends SiteVisitReport> reports;
    private List<? extends SiteVisitReport> reportsFiltered;
    /**
     * Holds the binding from the most recent onCreateViewHolder call; binding goes through each
     * ViewHolder's own binding instead.
     */
    private ItemSiteVisitReportBinding binding;

    public ReportSiteVisitAdapter(Context context, List<SiteVisitReport> reports) {
        this.context = context;
        this.reports = reports;
        reportsFiltered = reports;
    }

    /**
     * Pointing both references at the new list clears any active filter, and notifyDataSetChanged
     * rebinds every row.
     */
    public void setReports(List<? extends SiteVisitReport> reports) {
        this.reports = reports;
        reportsFiltered = reports;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater =
                (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.item_site_visit_report, parent, false);

        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.binding.setReport(reportsFiltered.get(position));
        // Applies the new report to the views immediately instead of on the next frame, so a
        // recycled row never briefly shows the old report.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return reportsFiltered.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSiteVisitReportBinding binding;

        public ViewHolder(final ItemSiteVisitReportBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String filterString = charSequence.toString();
                if (filterString.isEmpty()) {
                    reportsFiltered = reports;
                } else {
                    List<SiteVisitReport> filteredList = new ArrayList<>();
                    for (SiteVisitReport report : reports) {
                        // Matching is a case-insensitive substring test, so the query "ab" matches
                        // an activity id "XAB1". Both ids must be non-null for every report.
                        if (report.getActivity_id().toLowerCase().contains(filterString.toLowerCase()) ||
                                report.getSite_id().toLowerCase().contains(filterString.toLowerCase()))
                            filteredList.add(report);
                    }
                    reportsFiltered = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                // Per the Filter contract, this runs on a worker thread and publishResults runs
                // afterward on the UI thread, which reassigns the list and notifies the adapter.
                filterResults.values = reportsFiltered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // An empty query hands back reports itself, so this cast only succeeds when the
                // list passed in is an ArrayList.
                reportsFiltered = (ArrayList<? extends SiteVisitReport>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
}

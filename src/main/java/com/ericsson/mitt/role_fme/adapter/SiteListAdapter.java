/*
 * Shows a list of Site rows in a RecyclerView and narrows that list by a typed site id. It keeps
 * two lists: sites is the full set and sitesFiltered is the one rows are drawn from. setSites
 * replaces both, and the Filter rebuilds sitesFiltered from sites. The checklist type, the
 * Philippines flag and the user's circle id are copied into each row's binding only when the row
 * is created, so their setters must be called before the RecyclerView first creates rows. Each
 * bind sets only the Site.
 */
package com.ericsson.mitt.role_fme.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ericsson.mitt.R;
import com.ericsson.mitt.databinding.ItemSiteListBinding;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_fme.entity.Site;
import com.ericsson.mitt.role_fme.service.OnClickCallback;

import java.util.ArrayList;
import java.util.List;

public class SiteListAdapter extends RecyclerView.Adapter<SiteListAdapter.ViewHolder> implements Filterable  {

    private Context context;
    /**
     * sites is the unfiltered source. sitesFiltered decides getItemCount and what each position
     * shows. Both start as the same list reference.
     */
    private List<? extends Site> sites, sitesFiltered;
    private User user;
    /**
     * Holds the most recently inflated binding; each ViewHolder keeps its own reference, and
     * binding is what onBindViewHolder uses.
     */
    private ItemSiteListBinding binding;
    /**
     * isFme starts false, while isPhilippines stays null until setPhilippines is called, and that
     * null is what reaches the binding.
     */
    private Boolean isFme = false;
    private Boolean isPhilippines;
    private String checklistType;

    public SiteListAdapter(Context context, List<Site> sites, User user) {
        this.context = context;
        this.sites = sites;
        this.sitesFiltered = sites;
        this.user = user;
    }

    public Boolean getFme() {
        return isFme;
    }

    public void setFme(Boolean fme) {
        isFme = fme;
    }

    public Boolean getPhilippines() {
        return isPhilippines;
    }

    public void setPhilippines(Boolean philippines) {
        isPhilippines = philippines;
    }

    public void setChecklistType(String checklistType) {
        this.checklistType = checklistType;
    }

    /**
     * Resets both lists, so any filter in effect is dropped and every row is redrawn from the new
     * data.
     */
    public void setSites(List<? extends Site> newSites) {
        sites = newSites;
        sitesFiltered = newSites;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public SiteListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        binding = DataBindingUtil.inflate(
                layoutInflater, R.layout.item_site_list, parent, false);

        // These values are fixed per row at creation; onBindViewHolder never sets them again, so
        // changing them later does not update rows that already exist.
        binding.setCallback(new OnClickCallback());
        binding.setChecklistType(checklistType);
        binding.setCircle(user.getCircle_id());
        binding.setIsPhilippines(isPhilippines);

        return new SiteListAdapter.ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull SiteListAdapter.ViewHolder holder, int position) {
        // executePendingBindings applies the new Site at once instead of on the next frame, so a
        // recycled row does not briefly show its previous site.
        holder.binding.setSite(sitesFiltered.get(position));
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return sitesFiltered.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // An empty constraint restores the full list itself, not a copy.
                String charString = constraint.toString();
                List<? extends Site> result;
                if (charString.isEmpty()) {
                    result = sites;
                } else {
                    List<Site> filteredList = new ArrayList<>();
                    for (Site site : sites) {
                        // The match is a case-insensitive substring on the site id, so "ab1" keeps
                        // "XAB12" but drops "XA1B". Matches keep their order in sites.
                        if (site.getSite_id().toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(site);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Android calls publishResults on the main thread after performFiltering runs on a
                // worker thread, so the list swap and redraw happen on the UI thread.
                sitesFiltered = (ArrayList<Site>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ItemSiteListBinding binding;

        public ViewHolder(ItemSiteListBinding ItemSiteListBinding) {
            super(ItemSiteListBinding.getRoot());
            binding = ItemSiteListBinding;
            // This callback is set after the one set in onCreateViewHolder, so this instance is
            // the one the layout ends up with.
            binding.setCallback(new OnClickCallback());
        }
    }
}

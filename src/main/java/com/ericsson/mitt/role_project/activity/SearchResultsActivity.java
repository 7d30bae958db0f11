/*
 * Runs a keyword search for the signed-in user's account and lists the results, loading them in
 * blocks of 15 as the user scrolls. handleIntent sends the first request at offset 0 for
 * ACTION_SEARCH intents, and ProjectService answers through populateSearchResults, which appends
 * the block, marks the end on a short block and updates the result count. isNewSearch is cleared
 * when a search is sent and set again when results arrive, so onNewIntent drops search intents
 * while a request is still pending. Tapping a result opens ProjectDetailActivity with ids that
 * depend on which table the result came from.
 */
package com.ericsson.mitt.role_project.activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ericsson.mitt.R;
import com.ericsson.mitt.login.entity.User;
import com.ericsson.mitt.role_project.adapter.SearchResultsAdapter;
import com.ericsson.mitt.role_project.entity.ProjectSearch;
import com.ericsson.mitt.role_project.listener.ISearchActivityListener;
import com.ericsson.mitt.role_project.service.ProjectService;
import com.ericsson.mitt.utils.UserSessionManager;

import java.util.ArrayList;
import java.util.Objects;

public class SearchResultsActivity extends AppCompatActivity implements ISearchActivityListener {
    private User user;
    private SearchResultsAdapter resultsAdapter;
    /**
     * Backing list shared with the adapter: populateSearchResults appends to it and onNewIntent
     * clears it before a new search.
     */
    private ArrayList<ProjectSearch> searchResults = new ArrayList<>();
    /**
     * Block index; the offset sent to the service is page * 15.
     */
    private int page = 0;
    private String keyword;
    private TextView textView;
    private boolean isEndSearch = false;
    private boolean isNewSearch = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_results);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Search");
            actionBar.setDisplayShowTitleEnabled(false);
        }
        user = UserSessionManager.getInstance(getApplicationContext()).getUser();
        resultsAdapter = new SearchResultsAdapter(getApplicationContext(), searchResults);
        ListView listView = findViewById(R.id.lst_search_result);
        textView = findViewById(R.id.txt_search_result);
        listView.setAdapter(resultsAdapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                // Every touch scroll that starts before the end is reached requests the next
                // block, whatever the current scroll position. For example, the second such scroll
                // sets page to 2 and requests offset 30.
                if(i == SCROLL_STATE_TOUCH_SCROLL && !isEndSearch) {
                    page++;
                    new ProjectService().getSearchResult(
                            SearchResultsActivity.this,
                            user.getAccount_id(),
                            keyword,
                            page * 15);

                }
            }
            @Override
            public void onScroll(AbsListView absListView, int i, int i1, int i2) { }
        });
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            ProjectSearch searchItem = resultsAdapter.getProject(i);
            // MR results pass their own id as mr_id; other results pass their id as assignment_id
            // and add mr_id only when it is non-empty and not "0", so ProjectDetailActivity gets a
            // null mr_id otherwise.
            if(searchItem.getFrom_table().equalsIgnoreCase("MR")) {
                Bundle bundle = new Bundle();
                bundle.putString("mr_id", searchItem.getId());
                bundle.putString("status", searchItem.getStatus());
                Intent intent = new Intent(getApplicationContext(), ProjectDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("assignment_id", searchItem.getId());
                if(! TextUtils.isEmpty(searchItem.getMr_id()) && ! searchItem.getMr_id().equalsIgnoreCase("0")) {
                    bundle.putString("mr_id", searchItem.getMr_id());
                }
                bundle.putString("status", searchItem.getStatus());
                Intent intent = new Intent(getApplicationContext(), ProjectDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);
            }

        });
        // The launching intent is handled once here; later searches arrive through onNewIntent.
        if(isNewSearch) {
            handleIntent(getIntent());
            isNewSearch = false;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.search_menu, menu);
        // mutate() gives this icon its own drawable state, so the white filter does not tint other
        // users of the same resource.
        Drawable drawable = menu.getItem(0).getIcon();
        drawable.mutate();
        drawable.setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        SearchView searchView = (SearchView) menu.findItem(R.id.search).getActionView();
        // Throws if the search system service is unavailable.
        searchView.setSearchableInfo(Objects.requireNonNull(searchManager).getSearchableInfo(getComponentName()));
        searchView.setQueryHint("MITT");
        searchView.setIconifiedByDefault(false);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A new search resets the paging state and empties the list before the first block is
        // requested.
        if(isNewSearch) {
            isEndSearch = false;
            page = 0;
            searchResults.clear();
            resultsAdapter.notifyDataSetChanged();
            user = UserSessionManager.getInstance(getApplicationContext()).getUser();
            handleIntent(intent);
            isNewSearch = false;
        }
    }

    private void handleIntent(Intent intent) {
        // Intents that are not searches send no request and leave the keyword unchanged.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            this.keyword = query;
            new ProjectService().getSearchResult(
                    this,
                    user.getAccount_id(),
                    query,
                    0);
        }
    }

    @Override
    public void populateSearchResults(ArrayList<ProjectSearch> projectSearchResults) {
        // A response re-enables new searches from onNewIntent.
        if(! isNewSearch) isNewSearch = true;
        // A block of 15 means more may follow; a block of, say, 7 stops further scroll requests.
        // If the last block is exactly full, the next scroll returns 0 items, and that ends the
        // search.
        if(projectSearchResults.size() < 15) {
            this.isEndSearch = true;
        }
        searchResults.addAll(projectSearchResults);
        resultsAdapter.notifyDataSetChanged();
        // "No results" shows only when the first block is empty; an empty later block keeps the
        // running count, e.g. "Showing 15 results".
        if(page == 0 && projectSearchResults.size() == 0) {
            textView.setText(R.string.no_results_found);
        } else {
            String text = "Showing " + searchResults.size() + " results";
            textView.setText(text);
        }
    }
}

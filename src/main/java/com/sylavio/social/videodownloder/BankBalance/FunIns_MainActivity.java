/*
 * Lists banks from the repository with a switch between favourites and all banks, a five-column
 * grid of menu banks, and a search box that filters the current list. onCreate needs the
 * repository and the views set up before the first load, and it restores the switch from default
 * preferences under "FLAG". After that, the switch listener reloads the list and saves its state,
 * and the text watcher filters currentBanks into searchResults. currentBanks is the shared state:
 * loadBanks replaces it, search reads it, and the favourite methods refresh it through
 * reloadBanks.
 */
package com.sylavio.social.videodownloder.BankBalance;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavio.social.videodownloder.R;
import com.sylavio.social.videodownloder.adapter.BankListAdapter;
import com.sylavio.social.videodownloder.adapter.BankMenuAdapter;
import com.sylavio.social.videodownloder.ads.BannerAdManager;
import com.sylavio.social.videodownloder.item.BankEntry;
import com.sylavio.social.videodownloder.item.BankRepository;

import java.util.ArrayList;

public class FunIns_MainActivity extends AppCompatActivity {
    SwitchCompat switchLayout;
    EditText searchBox;
    RecyclerView listView, gridView;
    /**
     * Both adapters are replaced rather than updated. A new list adapter is made on every load and
     * on every search keystroke.
     */
    RecyclerView.Adapter searchAdapter,gridAdapter;
    BankRepository bankRepo;
    
    /**
     * allBanks feeds only the grid. currentBanks is what search filters, and searchResults is one
     * list reused across searches.
     */
    ArrayList<BankEntry> allBanks, currentBanks, searchResults;
    /**
     * The search loop writes the current query length here on each iteration.
     */
    int searchLength = 0;


    /**
     * Reads the menu banks once and binds them to the grid through a new adapter. The grid does
     * not depend on the switch or the search.
     */
    private void setupGrid() {
        allBanks = this.bankRepo.getMenuBanks();
        this.gridAdapter = new BankMenuAdapter(this.allBanks, this);
        this.gridView.setAdapter(this.gridAdapter);
        this.gridAdapter.notifyDataSetChanged();
    }

    /**
     * The two branches differ only in the repository query. The search box is not read here, so a
     * toggle while text is typed shows the whole list until the next edit.
     */
    public void loadBanks(boolean favoritesOnly) {
        if (favoritesOnly) {
            this.currentBanks = this.bankRepo.getFavoriteBanks();
            this.searchAdapter = new BankListAdapter(this.currentBanks, this);
            this.listView.setAdapter(this.searchAdapter);
            return;
        }
        this.currentBanks = this.bankRepo.getAllBanks();
        this.searchAdapter = new BankListAdapter(this.currentBanks, this);
        this.listView.setAdapter(this.searchAdapter);
    }

    /**
     * Reloads only when the repository reports more than zero changed rows. After a reload the
     * list holds the banks that the switch shows.
     */
    public void markFavorite(int bankId) {
        if (this.bankRepo.addFavorite(bankId) > 0) {
            reloadBanks();
        }
    }

    /**
     * Mirrors markFavorite using removeBankFavorite. A zero result leaves the list as it is,
     * including any search filter on screen.
     */
    public void unmarkFavorite(int bankId) {
        if (this.bankRepo.removeBankFavorite(bankId) > 0) {
            reloadBanks();
        }
    }

    /**
     * Loads favourites or all banks, as the switch shows. Clearing the search box also comes
     * here, so currentBanks becomes that whole list again.
     */
    public void reloadBanks() {
        // Reads switchLayout, so this works only after onCreate has assigned it.
        loadBanks(this.switchLayout.isChecked());
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.bank_main);

        LinearLayout adView = findViewById(R.id.ad_view);
        // Only the constructor call is made; the manager is not kept in a field.
        new BannerAdManager(this,adView);


        // Created once here. Each search clears and refills this same list.
        this.searchResults = new ArrayList<>();
        this.bankRepo = new BankRepository(this);
        this.searchBox = (EditText) findViewById(R.id.bank_etSearch);

        // The rating dialog is built but never shown
        AlertDialog.Builder alt_bld = new AlertDialog.Builder(this);
        alt_bld.setMessage("Do you want to give us rate 5 stars?");
        alt_bld.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            }
        });
        alt_bld.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        this.listView = (RecyclerView) findViewById(R.id.my_List_view);
        // A span count of 1 makes this grid a single-column list.
        this.listView.setLayoutManager(new GridLayoutManager(this, 1));
        this.gridView = (RecyclerView) findViewById(R.id.my_List_view1);
        this.gridView.setLayoutManager(new GridLayoutManager(this, 5));
        // Runs before the switch is looked up, which is fine because the grid does not read it.
        setupGrid();
        this.switchLayout = (SwitchCompat) findViewById(R.id.switch_layout);
        // One editor is taken here and reused by the switch listener for every toggle.
        final SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        final SharedPreferences.Editor editor = preferences.edit();

        // The default is false, so with no saved value the list shows all banks.
        if (preferences.getBoolean("FLAG", false)) {
            // The listener is attached only later, so restoring the state here does not trigger a
            // save. The matching list is loaded explicitly instead.
            this.switchLayout.setChecked(true);
            loadBanks(true);
        } else {
            this.switchLayout.setChecked(false);
            loadBanks(false);
        }
        this.switchLayout.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    loadBanks(true);
                    editor.putBoolean("FLAG", true);
                    // commit writes the preference before the listener returns, so the next
                    // onCreate reads the new state.
                    editor.commit();
                    return;
                }
                loadBanks(false);
                editor.putBoolean("FLAG", false);
                editor.commit();
            }
        });
        this.searchBox.addTextChangedListener(new TextWatcher() {
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the box itself, which holds the same text as s.
                String query = searchBox.getText().toString();
                // An emptied box reloads from the repository as the switch shows, rather than
                // restoring a cached copy.
                if (query.length() <= 0) {
                    reloadBanks();
                    return;
                }
                searchResults.clear();
                // Only currentBanks is searched, so with the switch on a query finds favourites
                // only.
                for (int i = 0; i < currentBanks.size(); i++) {


                    searchLength = query.length();

                    // Matches against bankName and displayName joined with no separator, ignoring
                    // case. With bankName "State Bank" and displayName "SB", the text is
                    // "State BankSB", so "ksb" also matches across the join.
                    String names = currentBanks.get(i).bankName + currentBanks.get(i).displayName;
                    if (searchLength <= names.length() && names.toLowerCase().contains(query.toLowerCase())) {
                        // Copies the eight fields the list row and the bank menu read.
                        BankEntry entry = new BankEntry();
                        entry.bankBalance = currentBanks.get(i).bankBalance;
                        entry.bankName = currentBanks.get(i).bankName;
                        entry.bankId = currentBanks.get(i).bankId;

                        entry.statement = currentBanks.get(i).statement;

                        entry.image = currentBanks.get(i).image;
                        entry.customerCare = currentBanks.get(i).customerCare;
                        entry.internetBanking = currentBanks.get(i).internetBanking;
                        entry.favorite = currentBanks.get(i).favorite;
                        // The copies are new objects, so changes to them do not reach
                        // currentBanks. displayName is not among the copied fields and keeps its
                        // default.
                        searchResults.add(entry);
                    }
                }
                // The list shows searchResults, which is empty when nothing matched.
                searchAdapter = new BankListAdapter(searchResults, FunIns_MainActivity.this);
                listView.setAdapter(searchAdapter);
                if (searchResults.size() > 0) {
                    return;
                }
                // Logs only when the query matched no bank.
                Log.d(">>>>>", "onTextChanged: NO MATCH ");
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }
        });
    }
}

/*
 * Shows shortcut buttons for home and company trips, a search button and a list of past searches,
 * and forwards each tap to the host context through LinePlanListener. onAttach takes the host as
 * listener or throws, onCreateView binds the views and calls setupListeners, and onResume fills
 * the home and company labels from stored places once the views exist. History and saved places
 * are read through DbUtil, and clearing the history also deletes the stored rows.
 */
package com.raltarex.zenlanex.activity.bus;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.raltarex.commonsdk.entity.zenlanex.BusCollectPlaceBean;
import com.raltarex.commonsdk.entity.zenlanex.LinePlanSearchHistoryBean;
import com.raltarex.zenlanex.R;

import java.util.ArrayList;
import java.util.List;

import zenlanex.adapter.LinePlanHistoryAdapter;
import db.DbUtil;

public class LinePlanFragment extends Fragment {
    public View rootView;
    public RelativeLayout commonPlaceLayout;
    public TextView goHomeView;
    public TextView setHomeView;
    public TextView goCompanyView;
    public TextView setCompanyView;
    public ListView historyListView;
    public TextView sureSearchView;

    public LinePlanListener listener;

    public LinePlanHistoryAdapter historyAdapter;
    /**
     * Rows given to the history adapter; setupListeners replaces this list with the database
     * result.
     */
    public List<LinePlanSearchHistoryBean> historyList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.rtb_fragment_bus_line_plan1, container, false);
        commonPlaceLayout = rootView.findViewById(R.id.btn_common_place);
        goHomeView = rootView.findViewById(R.id.tv_go_home);
        setHomeView = rootView.findViewById(R.id.tv_set_home);
        goCompanyView = rootView.findViewById(R.id.tv_go_company);
        setCompanyView = rootView.findViewById(R.id.tv_set_company);
        historyListView = rootView.findViewById(R.id.lv_history);
        sureSearchView = rootView.findViewById(R.id.tv_sure_search);

        setupListeners();

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Each button handler only forwards to the listener, so taps do nothing while the fragment is
     * detached.
     */
    public final void setupListeners() {
        commonPlaceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCommonPlace();
                }
            }
        });
        goHomeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGoHome();
                }
            }
        });
        goCompanyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGoCompany();
                }
            }
        });
        setHomeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSetHome();
                }
            }
        });
        setCompanyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSetCompany();
                }
            }
        });
        sureSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onSureSearch();
                }
            }
        });
        if (historyAdapter == null) {
            historyAdapter = new LinePlanHistoryAdapter(getContext());
        }
        historyListView.setAdapter(historyAdapter);
        // Loads every stored history row, then appends one empty bean, so the adapter receives one
        // entry more than the stored count. When the lookup returns null, setHistories is not
        // called.
        historyList = DbUtil.findAll(LinePlanSearchHistoryBean.class);
        if (historyList != null) {
            historyList.add(new LinePlanSearchHistoryBean());
            historyAdapter.setHistories(historyList);
            historyAdapter.notifyDataSetChanged();
        }
        historyAdapter.setOnClickItemListener(new LinePlanHistoryAdapter.HistoryActionListener() {
            @Override
            public void onClean() {
                // Deletes all stored history rows and empties the in-memory list, including the
                // appended blank entry, before redrawing.
                DbUtil.deleteAll(LinePlanSearchHistoryBean.class);
                historyList.clear();
                historyAdapter.notifyDataSetChanged();
            }

            @Override
            public void onItemClick(LinePlanSearchHistoryBean b) {
                if (listener != null) {
                    listener.onHistoryItemClick(b);
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attachment fails unless the host context implements LinePlanListener.
        if (context instanceof LinePlanListener) {
            listener = (LinePlanListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener1");
        }
    }

    @Override
    public void onResume() {

        super.onResume();

        // Runs on every resume, so the labels are reread from the database each time the fragment
        // returns to the foreground. If several places share a type, the last one in the list sets
        // the label, and types other than 0 and 1 are ignored.
        List<BusCollectPlaceBean> listPlace = DbUtil.findAll(BusCollectPlaceBean.class);

        if (listPlace != null) {
            for (int i = 0; i < listPlace.size(); i++) {

                // type 0 is home, type 1 is company
                if (listPlace.get(i).getType() == 0) {
                    setHomeName(listPlace.get(i).getName());
                } else if (1 == listPlace.get(i).getType()) {
                    setCompanyName(listPlace.get(i).getName());
                }

            }

        }
    }

    /**
     * Writes into the set-company view, not the go-company one; it needs the view bound in
     * onCreateView.
     */
    public void setCompanyName(String companyName) {
        setCompanyView.setText(companyName);
    }

    /**
     * Writes into the set-home view and likewise needs onCreateView to have run.
     */
    public void setHomeName(String homeName) {
        setHomeView.setText(homeName);
    }

    /**
     * One callback per button, plus the history entry that was tapped.
     */
    public interface LinePlanListener {
        void onCommonPlace();

        void onGoHome();

        void onSetHome();

        void onGoCompany();

        void onSetCompany();

        void onSureSearch();

        void onHistoryItemClick(LinePlanSearchHistoryBean b);
    }
}

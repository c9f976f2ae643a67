/*
 * Shows a list of bus route plans with a drop-down for choosing how they are ranked, and reports
 * the user's choices to the host context. onAttach stores the host as the listener or throws if it
 * does not implement BusRouteListener, and onDetach clears it, so every handler checks for null
 * first. onCreateView binds the views and calls setupTypeSelector, which wires the drop-down and
 * creates the list adapter over busPaths. setRouteResult must run after that, since it refills
 * busPaths in place and refreshes resultAdapter, and a tapped row's position is looked up in that
 * same busPaths list.
 */
package com.raltarex.zenlanex.activity.bus;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.raltarex.zenlanex.R;

import java.util.ArrayList;
import java.util.List;

import zenlanex.adapter.BusPathAdapter;

public class BusRouteFragment extends Fragment {
    public View rootView;
    public BusRouteListener listener;
    public ListView resultListView;
    public TextView selectedTypeView;
    public LinearLayout typesSelectLayout;
    public TextView timeShortView;
    public TextView transferLessView;
    public TextView walkLessView;
    public TextView noSubwayView;
    public RelativeLayout loadingLayout;

    public BusPathAdapter resultAdapter;
    /**
     * Backing list for the result rows; it is passed to the adapter in setPaths and afterwards
     * only cleared and refilled, and the row click handler reads from it by position.
     */
    public List<BusPath> busPaths = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.rtb_fragment_bus_line_plan2, container, false);

        resultListView = rootView.findViewById(R.id.lv_search_result);
        selectedTypeView = rootView.findViewById(R.id.tv_selected_type);
        typesSelectLayout = rootView.findViewById(R.id.ll_types_select);
        timeShortView = rootView.findViewById(R.id.tv_type_time_short);
        transferLessView = rootView.findViewById(R.id.tv_type_transfer_less);
        walkLessView = rootView.findViewById(R.id.tv_type_walk_less);
        noSubwayView = rootView.findViewById(R.id.tv_type_no_subway);
        loadingLayout = rootView.findViewById(R.id.rl_loading);

        setupTypeSelector();

        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Sets the starting state, with the drop-down hidden and the first option highlighted, then
     * attaches the click handlers and the list adapter. Each option handler highlights only
     * itself, grays the other three, hides the drop-down, shows its label in selectedTypeView and
     * reports a fixed code to the listener: 0, 2, 3 and 5 in the order the options are wired here.
     */
    public final void setupTypeSelector() {
        typesSelectLayout.setVisibility(View.GONE);
        timeShortView.setTextColor(getResources().getColor(R.color.rtb_colorMain));
        transferLessView.setTextColor(getResources().getColor(R.color.rtb_colorGray7E));
        walkLessView.setTextColor(getResources().getColor(R.color.rtb_colorGray7E));
        noSubwayView.setTextColor(getResources().getColor(R.color.rtb_colorGray7E));
        selectedTypeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the current label toggles the option list open or closed.
                if (typesSelectLayout.getVisibility() == View.GONE) {
                    typesSelectLayout.setVisibility(View.VISIBLE);
                } else {
                    typesSelectLayout.setVisibility(View.GONE);
                }
            }
        });
        // A tap on the option area that does not land on an option just closes it.
        typesSelectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                typesSelectLayout.setVisibility(View.GONE);
            }
        });
        timeShortView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeShortView.setTextColor(getResources().getColor(R.color.rtb_colorMain));
                transferLessView.setTextColor(getResources().getColor(R.color.rtb_colorGray7E));
                walkLessView.setTextColor(getResources().getColor(R.color.rtb_colorGray7E));
                noSubwayView.setTextColor(getResources().getColor(R.color.rtb_colorGray7E));
                typesSelectLayout.setVisibility(View.GONE);
                selectedTypeView.setText(getString(R.string.rtb_time_short));
                if (listener != null) {
                    listener.onTypeSelected(0);
                }
            }
        });
        transferLessView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeShortView.setTextColor(getResources().getColor(R.color.rtb_colorGray7E));
                transferLessView.setTextColor(getResources().getColor(R.color.rtb_colorMain));
                walkLessView.setTextColor(getResources().getColor(R.color.rtb_colorGray7E));
                noSubwayView.setTextColor(getResources().getColor(R.color.rtb_colorGray7E));
                typesSelectLayout.setVisibility(View.GONE);
                selectedTypeView.setText(getString(R.string.rtb_transfer_less));
                if (listener != null) {
                    listener.onTypeSelected(2);
                }
            }
        });
        walkLessView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeShortView.setTextColor(getResources().getColor(R.color.rtb_colorGray7E));
                transferLessView.setTextColor(getResources().getColor(R.color.rtb_colorGray7E));
                walkLessView.setTextColor(getResources().getColor(R.color.rtb_colorMain));
                noSubwayView.setTextColor(getResources().getColor(R.color.rtb_colorGray7E));
                typesSelectLayout.setVisibility(View.GONE);
                selectedTypeView.setText(getString(R.string.rtb_walk_less));
                if (listener != null) {
                    listener.onTypeSelected(3);
                }
            }
        });
        noSubwayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeShortView.setTextColor(getResources().getColor(R.color.rtb_colorGray7E));
                transferLessView.setTextColor(getResources().getColor(R.color.rtb_colorGray7E));
                walkLessView.setTextColor(getResources().getColor(R.color.rtb_colorGray7E));
                noSubwayView.setTextColor(getResources().getColor(R.color.rtb_colorMain));
                typesSelectLayout.setVisibility(View.GONE);
                selectedTypeView.setText(getString(R.string.rtb_no_subway));
                if (listener != null) {
                    listener.onTypeSelected(5);
                }
            }
        });
        // The adapter is created only once, so a rebuilt view reuses the existing adapter and
        // setPaths points it at busPaths again.
        if (resultAdapter == null) {
            resultAdapter = new BusPathAdapter(getContext());
        }
        resultListView.setAdapter(resultAdapter);
        resultAdapter.setPaths(busPaths);
        resultListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // Any exception from the position lookup or from the listener is printed and
                    // swallowed, so it does not escape the tap handler.
                    try {
                        listener.onBusPathSelected(busPaths.get(position));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Replaces the shown paths with those in result, and a null result leaves the list empty. Only
     * type 0 reorders the paths; any other type keeps the order result gives. Needs resultAdapter,
     * which exists only after onCreateView has run.
     */
    public void setRouteResult(final BusRouteResult result, int type) {
        busPaths.clear();
        if (result != null) {
            busPaths.addAll(result.getPaths());
            if (type == 0) {
                // Sort the paths by duration, shortest first
                List<BusPath> listTemp = new ArrayList<>();
                List<BusPath> listTemp1 = new ArrayList<>();
                listTemp.addAll(busPaths);
                listTemp1.addAll(busPaths);
                busPaths.clear();
                // Selection sort over two copies: each pass starts from the first remaining path,
                // scans for a strictly shorter duration, appends the winner to busPaths and
                // removes it from both copies. Because the comparison is strict, equal durations
                // keep their original order. Example: durations 300, 120, 200 yield 120 on the
                // first pass, then 200, then 300.
                while (listTemp.size() > 0) {
                    BusPath busPath1 = listTemp.get(0);
                    for (int i = 0; i < listTemp1.size(); i++) {
                        if (busPath1.getDuration() > listTemp1.get(i)
                                .getDuration()) {
                            busPath1 = listTemp1.get(i);
                        }
                    }
                    busPaths.add(busPath1);
                    listTemp.remove(busPath1);
                    listTemp1.remove(busPath1);
                }
            }
        }
        // Runs even when result was null, so an empty result also clears the rows on screen.
        resultAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attachment fails with a RuntimeException unless the host context implements
        // BusRouteListener.
        if (context instanceof BusRouteListener) {
            listener = (BusRouteListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener1");
        }
    }


    /**
     * Callbacks to the host: the ranking code chosen in the drop-down, and the path whose row was
     * tapped.
     */
    public interface BusRouteListener {
        void onTypeSelected(int type);

        void onBusPathSelected(BusPath item);
    }
}

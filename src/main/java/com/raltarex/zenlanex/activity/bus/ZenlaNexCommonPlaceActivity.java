/*
 * Manages the bus feature's saved places: one home place (type 0), one company place (type 1) and
 * any number of other places (type 2), all kept as BusCollectPlaceBean records through DbUtil. On
 * create it binds the views, then loads every stored record and routes each by type into
 * homePlace, companyPlace or the adapter-backed placeList. Every add or change goes through
 * startMapSelect, which opens the map picker with request code 1000, 1001 or 1002, and
 * onActivityResult turns the picked address and coordinates into a stored record. The editingPlace
 * field links the list's edit dialog to the 1002 result, deciding whether that result replaces an
 * entry or appends one.
 */
package com.raltarex.zenlanex.activity.bus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.entity.zenlanex.BusCollectPlaceBean;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.RtbBaseActivity;
import db.DbUtil;
import app.dialog2.AddressOptionsDialog;
import zenlanex.adapter.CollectPlaceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 实时公交-常用地点
 */
@Route(path = "/BUS/ZenlaNexCommonPlaceActivity")
public class ZenlaNexCommonPlaceActivity extends RtbBaseActivity {

    public ListView lvPlaces;
    /**
     * Holds only type-2 records; it is handed to the adapter once through setPlaces, and later
     * edits to it are shown by calling notifyDataSetChanged alone.
     */
    public List<BusCollectPlaceBean> placeList = new ArrayList<>();
    /**
     * The type-0 record now shown, or null when no home is set; the home dialog's delete action
     * removes whatever object this holds.
     */
    public BusCollectPlaceBean homePlace;
    public BusCollectPlaceBean companyPlace;
    public CollectPlaceAdapter placesAdapter;
    public TextView tvHome;
    public TextView tvHomePlace;
    public TextView tvRightSetHome;
    public ImageView ivRightArrowHome;
    public ImageView btnChangePlaceHome;
    public TextView tvCompany;
    public TextView tvCompanyPlace;
    public TextView tvRightSetCompany;
    public ImageView ivRightArrowCompany;
    public ImageView btnChangePlaceCompany;
    public TextView line;

    /**
     * The list entry that the next 1002 result should replace; null means that result is appended
     * as a new place instead.
     */
    public BusCollectPlaceBean editingPlace;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rtb_activity_bus_common_place);
        // initViews must run first, because initData sets the adapter on lvPlaces and the show
        // methods change the row views it looks up.
        initViews();
        initData();
    }

    public final void initViews() {
        tvHome = findViewById(R.id.tv_home);
        tvHomePlace = findViewById(R.id.tv_home_place);
        tvRightSetHome = findViewById(R.id.tv_right_set_home);
        ivRightArrowHome = findViewById(R.id.iv_right_arrow_home);
        btnChangePlaceHome = findViewById(R.id.btn_change_place_home);
        tvCompany = findViewById(R.id.tv_company);
        tvCompanyPlace = findViewById(R.id.tv_company_place);
        tvRightSetCompany = findViewById(R.id.tv_right_set_company);
        ivRightArrowCompany = findViewById(R.id.iv_right_arrow_company);
        btnChangePlaceCompany = findViewById(R.id.btn_change_place_company);
        line = findViewById(R.id.line);
        lvPlaces = findViewById(R.id.lv_places);
        setActionBarTitle("常用地点");
        // The action bar's right image serves as the add button for extra places.
        getRightImageView().setImageResource(R.mipmap.rtb_ic_realtime_add);
        getRightImageView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing editingPlace makes the 1002 result append, even if an earlier edit was
                // started and then cancelled.
                editingPlace = null;
                startMapSelect(1002);
            }
        });
    }

    public final void initData() {
        // The null check keeps a repeated call from building a second adapter and a second change
        // listener.
        if (placesAdapter == null) {
            placesAdapter = new CollectPlaceAdapter(this);
            placesAdapter.setOnChangePlaceListener(new CollectPlaceAdapter.OnPlaceChangeListener() {
                @Override
                public void onPlaceChange(BusCollectPlaceBean place) {
                    // 修改地点
                    AddressOptionsDialog addressOptionsDialog = new AddressOptionsDialog();
                    addressOptionsDialog.setOnClickListener(new AddressOptionsDialog.AddressOptionsListener() {
                        @Override
                        public void onDelete() {
                            // The record is removed from storage and from the in-memory list, then
                            // the list is redrawn; home and company are left as they are.
                            DbUtil.delete(place);
                            placeList.remove(place);
                            placesAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onReset() {
                            // Keeping the tapped object lets the 1002 result find this exact entry
                            // by reference in placeList.
                            editingPlace = place;
                            startMapSelect(1002);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                    addressOptionsDialog.resetAddressView(getSupportFragmentManager(), "DF");
                }
            });
        }
        lvPlaces.setAdapter(placesAdapter);
        // Each record is routed by its type: 0 to home, 1 to company, 2 to the list, and any other
        // type is ignored. If several records share type 0 or 1, the last one in query order is
        // kept, since each overwrites the field. For types [2, 0, 2, 1], placeList gets two
        // entries and both home and company are set.
        List list = DbUtil.queryAll(BusCollectPlaceBean.class);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (((BusCollectPlaceBean) list.get(i)).getType() == 0) {
                    homePlace = (BusCollectPlaceBean) list.get(i);
                    showHomePlace(homePlace);
                } else if (((BusCollectPlaceBean) list.get(i)).getType() == 1) {
                    companyPlace = (BusCollectPlaceBean) list.get(i);
                    showCompanyPlace(companyPlace);
                } else if (((BusCollectPlaceBean) list.get(i)).getType() == 2) {
                    placeList.add((BusCollectPlaceBean) list.get(i));
                }
            }
        }
        placesAdapter.setPlaces(placeList);
        placesAdapter.notifyDataSetChanged();

    }

    public void onSetHome(View view) {
        // Request code 1000 tells onActivityResult to store the picked place as home.
        startMapSelect(1000);
    }

    /**
     * 修改家地址
     */
    public void onChangePlaceHome(View view) {
        AddressOptionsDialog addressOptionsDialog = new AddressOptionsDialog();
        addressOptionsDialog.setOnClickListener(new AddressOptionsDialog.AddressOptionsListener() {
            @Override
            public void onDelete() {
                //删除
                DbUtil.delete(homePlace);
                // Clearing the field lets showHomePlace(null) switch the row back to its prompt to
                // set a home.
                homePlace = null;
                showHomePlace(homePlace);
            }

            @Override
            public void onReset() {
                //修改
                startMapSelect(1000);
            }

            @Override
            public void onCancel() {
            }
        });
        addressOptionsDialog.resetAddressView(getSupportFragmentManager(), "DF");
    }

    /**
     * 显示家地址
     *
     * @param home 家地址
     */
    public final void showHomePlace(BusCollectPlaceBean home) {
        // A home place shows its name and the change button; with none, the set label and arrow
        // come back and the old name text is cleared.
        if (home != null) {
            tvHomePlace.setVisibility(View.VISIBLE);
            tvHomePlace.setText(home.getName());
            tvRightSetHome.setVisibility(View.GONE);
            ivRightArrowHome.setVisibility(View.GONE);
            btnChangePlaceHome.setVisibility(View.VISIBLE);
        } else {
            tvHomePlace.setVisibility(View.GONE);
            tvHomePlace.setText("");
            tvRightSetHome.setVisibility(View.VISIBLE);
            ivRightArrowHome.setVisibility(View.VISIBLE);
            btnChangePlaceHome.setVisibility(View.GONE);

        }
    }

    /**
     * 设置公司地址
     */
    public void onSetCompany(View view) {
        // Request code 1001 tells onActivityResult to store the picked place as the company.
        startMapSelect(1001);
    }

    /**
     * 修改公司地址
     */
    public void onChangePlaceCompany(View view) {
        AddressOptionsDialog addressOptionsDialog = new AddressOptionsDialog();
        addressOptionsDialog.setOnClickListener(new AddressOptionsDialog.AddressOptionsListener() {
            @Override
            public void onDelete() {
                //删除
                DbUtil.delete(companyPlace);
                // Clearing the field lets showCompanyPlace(null) switch the row back to its prompt
                // to set a company.
                companyPlace = null;
                showCompanyPlace(companyPlace);
            }

            @Override
            public void onReset() {
                //修改
                startMapSelect(1001);
            }

            @Override
            public void onCancel() {
            }
        });
        addressOptionsDialog.resetAddressView(getSupportFragmentManager(), "DF");
    }

    /**
     * 显示公司地址
     *
     * @param company 公司地址
     */
    public final void showCompanyPlace(BusCollectPlaceBean company) {
        // Same two states as the home row: a name with the change button, or the set label with
        // its arrow.
        if (company != null) {
            tvCompanyPlace.setVisibility(View.VISIBLE);
            tvCompanyPlace.setText(company.getName());
            tvRightSetCompany.setVisibility(View.GONE);
            ivRightArrowCompany.setVisibility(View.GONE);
            btnChangePlaceCompany.setVisibility(View.VISIBLE);
        } else {
            tvCompanyPlace.setVisibility(View.GONE);
            tvCompanyPlace.setText("");
            tvRightSetCompany.setVisibility(View.VISIBLE);
            ivRightArrowCompany.setVisibility(View.VISIBLE);
            btnChangePlaceCompany.setVisibility(View.GONE);
        }
    }


    /**
     * 地点选择获取地址作为常用地点
     */
    public final void startMapSelect(int placeRequestNumber) {
        Intent intent = new Intent(activity, ZenlaNexMapSelectActivity.class);
        // The request code chosen here is the only thing that tells onActivityResult which slot
        // the picked place fills.
        startActivityForResult(intent, placeRequestNumber);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK result with non-null data is handled, so a cancelled picker leaves
        // every field and record unchanged.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            if (data != null) {
                // All stored type-0 records are deleted before the new one is inserted, leaving
                // exactly one home record; with two old type-0 rows, both go and one new row is
                // added.
                List<BusCollectPlaceBean> list = DbUtil.queryAll(BusCollectPlaceBean.class);
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        BusCollectPlaceBean place = list.get(i);
                        if (0 == place.getType()) {
                            DbUtil.delete(place);
                        }
                    }
                }
                // Address and coordinates are read from string extras, so a missing extra leaves
                // that field null on the new record.
                String address = data.getStringExtra("MAP_ADDRESS");
                String lat = data.getStringExtra("MAP_LAT");
                String lng = data.getStringExtra("MAP_LNG");
                BusCollectPlaceBean place = new BusCollectPlaceBean();
                place.setName(address);
                place.setLat(lat);
                place.setLng(lng);
                place.setType(0);
                // homePlace now points at the new object, so a later delete from the home dialog
                // removes this record.
                homePlace = place;
                DbUtil.insert(place);
                showHomePlace(place);
            }
        } else if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (data != null) {
                // All stored type-1 records are deleted first, so only the newly picked company
                // record remains.
                List<BusCollectPlaceBean> list = DbUtil.queryAll(BusCollectPlaceBean.class);
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        BusCollectPlaceBean place = list.get(i);
                        if (1 == place.getType()) {
                            DbUtil.delete(place);
                        }
                    }
                }
                String address = data.getStringExtra("MAP_ADDRESS");
                String lat = data.getStringExtra("MAP_LAT");
                String lng = data.getStringExtra("MAP_LNG");
                BusCollectPlaceBean place = new BusCollectPlaceBean();
                place.setName(address);
                place.setLat(lat);
                place.setLng(lng);
                place.setType(1);
                // companyPlace now points at the new object, so a later delete from the company
                // dialog removes this record.
                companyPlace = place;
                DbUtil.insert(place);
                showCompanyPlace(place);
            }
        } else if (requestCode == 1002 && resultCode == RESULT_OK) {
            if (data != null) {
                // Unlike 1000 and 1001, no earlier type-2 records are cleared here, so many extra
                // places can coexist.
                String address = data.getStringExtra("MAP_ADDRESS");
                String lat = data.getStringExtra("MAP_LAT");
                String lng = data.getStringExtra("MAP_LNG");
                BusCollectPlaceBean place = new BusCollectPlaceBean();
                place.setName(address);
                place.setLat(lat);
                place.setLng(lng);
                place.setType(2);
                // The new record is stored before deciding whether it replaces an entry or is
                // appended.
                DbUtil.insert(place);
                if (editingPlace != null) {
                    for (int i = 0; i < placeList.size(); i++) {
                        // Entries are matched by object, not by name, so the edited entry itself
                        // is replaced, and it keeps its
                        // position i. The old record is deleted from the database only when such a
                        // match is found.
                        if (editingPlace == placeList.get(i)) {
                            DbUtil.delete(editingPlace);
                            placeList.set(i, place);
                            break;
                        }
                    }
                } else {
                    placeList.add(place);
                }
                // Redraws the list after either the replacement or the append.
                placesAdapter.notifyDataSetChanged();
            }
        }
    }
}

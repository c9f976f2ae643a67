/*
 * Lists a bus stop together with the other stops that share its name, nearest first, and returns
 * the one the user taps. initView reads the stop id and name from the intent and starts
 * querySiteDetails, whose reply goes to addSites to fill and sort sites. Tapping a row finishes
 * the screen with RESULT_OK and the chosen stop's id.
 */
package com.raltarex.zenlanex.activity.bus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.raltarex.commonsdk.entity.zenlanex.BusBaseResult;
import com.raltarex.commonsdk.entity.zenlanex.SiteDtosBean;
import com.raltarex.zenlanex.R;
import com.raltarex.zenlanex.common.RtbBaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import zenlanex.adapter.SameNameSitesAdapter;
import api.zenlanex.ErrorMessages;

@Route(path = "/BUS/ZenlaNexSameNameSitesActivity")
public class ZenlaNexSameNameSitesActivity extends RtbBaseActivity {

	public ListView siteListView;
	public SameNameSitesAdapter siteAdapter;
	//当前站点ID
	public int siteId = -1;
	public String siteName = "";
	/**
	 * Sorted in place and handed to the adapter after each change; the click handler indexes it by
	 * row position.
	 */
	public List<SiteDtosBean> sites = new ArrayList<>();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rtb_activity_realtime_bus_same_name_sites);
		findViews();
		initView();
	}

	public final void findViews(){
		siteListView = findViewById(R.id.lv_sites);
	}

	public final void initView() {
		if(getIntent()!= null){
			// -1 is the fallback when no id was passed; querySiteDetails then makes no request and
			// the list stays empty.
			siteId = getIntent().getIntExtra("siteId", -1);
			siteName = getIntent().getStringExtra("siteName");
		}
		if(!TextUtils.isEmpty(siteName)){
			setActionBarTitle(siteName);
		}
		siteAdapter = new SameNameSitesAdapter(this);
		siteAdapter.setSelectedId(siteId);
		siteAdapter.setSites(sites);
		siteListView.setAdapter(siteAdapter);
		siteListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent intent = new Intent();
				intent.putExtra("siteId", sites.get(position).getId());
				setResult(Activity.RESULT_OK, intent);
				finish();
			}
		});
		querySiteDetails();
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	public final void addSites(SiteDtosBean siteDtosBean){
		if(siteDtosBean != null){
			// The queried stop goes in first, followed by its same-name stops.
			sites.add(siteDtosBean);
			if(siteDtosBean.getSameSites() != null){
				for (int i = 0; i < siteDtosBean.getSameSites().size(); i++) {
					sites.add(siteDtosBean.getSameSites().get(i));
				}
			}
		}
		// With one stop or none there is nothing to order.
		if(sites.size()>1){
			sortSitesByDistance(sites);
		}
		// Called even when the reply held no stop, so the adapter is refreshed with the list as it
		// stands.
		siteAdapter.setSites(sites);
	}

	public final void querySiteDetails() {
		if (-1 == siteId) {
			return;
		}
		showLoading();
		if (subscriptions != null) {
			subscriptions.add(dataHelper.getSiteDetails(getBusUserId(), siteId,
					getLongitude(), getLatitude())
					.subscribeOn(rx.schedulers.Schedulers.io())
					.observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
					.subscribe(new rx.Subscriber<BusBaseResult<SiteDtosBean>>() {

						SiteDtosBean site = null;

						@Override
						public void onNext(BusBaseResult<SiteDtosBean> result) {
							if (200 == result.getCode()) {
								site = result.getData();
							} else {
								if (!TextUtils.isEmpty(result.getMsg())) {
									showToast(result.getMsg());
								} else {
									showToast("querySiteDetails Failed! resultCode=" + result.getCode());
								}
							}
						}

						@Override
						public void onCompleted() {
							// Also runs after a non-200 reply, with site still null; addSites then
							// adds nothing.
							addSites(site);
							hideLoading();
						}

						@Override
						public void onError(Throwable e) {
							e.printStackTrace();
							hideLoading();
							//网络请求失败
							showToast(ErrorMessages.getErrorMessage(e));
						}
					}));
		}
	}

	public void sortSitesByDistance(List<SiteDtosBean> sites) {
		//按距离从小到大排序
		Collections.sort(sites, new Comparator<SiteDtosBean>() {
			@Override
			public int compare(SiteDtosBean o1, SiteDtosBean o2) {
				// Sites at the same distance compare equal. The stable sort then keeps their
				// insertion order.
				return o1.getFontDistance() - o2.getFontDistance();
			}
		});
	}
}

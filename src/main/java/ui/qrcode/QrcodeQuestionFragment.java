/*
 * One FAQ tab: initView reads the category number from the arguments and attaches the adapter,
 * initData turns that number into a one-element id list for the view model, and initListener
 * pushes each loaded question list into the adapter. initData relies on no having been set by
 * initView.
 */
package ui.qrcode;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.raltarex.mobilebus.qrcode.databinding.QrcodeFragmentQrcodeQuestionBinding;

import java.util.ArrayList;
import java.util.List;

import app.base.BaseVmFragment;
import app.qrcode.QrcodeViewModel;
import app.qrcode.adapter.QuestionAdapter;

/**
 * One FAQ tab: the questions of one category (its number), each opening its answer.
 */
public class QrcodeQuestionFragment extends BaseVmFragment<QrcodeFragmentQrcodeQuestionBinding, QrcodeViewModel> {
    /**
     * Set in initView from the arguments.
     */
    public String no;
    /**
     * Starts with no data; filled when questionDetailList changes.
     */
    public QuestionAdapter adapter = new QuestionAdapter(null);

    /**
     * Values go into arguments so they survive the fragment being recreated.
     */
    public static QrcodeQuestionFragment newInstance(String no, String param2) {
        QrcodeQuestionFragment fragment = new QrcodeQuestionFragment();
        Bundle args = new Bundle();
        args.putString("no", no);
        args.putString("param2", param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView() {
        // Null arguments leave no null, which initData then treats as an unparsable number.
        no = getArguments() == null ? null : getArguments().getString("no");
        binding.recycleviewQrcode.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recycleviewQrcode.setAdapter(adapter);
    }

    @Override
    public void initData() {
        List<Long> ids = new ArrayList<>();
        try {
            // e.g. "3" gives [3]; null or non-numeric text throws NumberFormatException and
            // nothing is loaded.
            ids.add(Long.parseLong(no));
        } catch (NumberFormatException e) {
            return;
        }
        viewModel.loadQuestionDetails(ids);
    }

    @Override
    public void initListener() {
        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed;
        // replaceData swaps the whole list.
        viewModel.questionDetailList.observe(getViewLifecycleOwner(), list -> adapter.replaceData(list));
    }

    @Override
    public QrcodeViewModel createViewModel() {
        return new QrcodeViewModel(this);
    }
}

package com.welvotra.slobuxe.eguh.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rxjava.rxlife.RxLife;
import com.welvotra.slobuxe.eguh.activity.ModeDetailsActivity;
import com.welvotra.slobuxe.eguh.base.BaseFragment;
import com.welvotra.slobuxe.eguh.entity.ApiConfig;
import com.welvotra.slobuxe.eguh.entity.Mode;
import com.welvotra.slobuxe.eguh.entity.ModeResult;

import excel.xin.dsaiwh.R;
import rxhttp.wrapper.param.RxHttp;

/**
 * The templates of one type, loaded from the server, in a two-column grid.
 */
public class ModeFragment extends BaseFragment {
    private static final String ARG_TYPE_ID = "typeId";

    private RecyclerView recyclerMode;
    private ModeAdapter adapter;

    public static ModeFragment newInstance(String typeId) {
        Bundle args = new Bundle();
        args.putString(ARG_TYPE_ID, typeId);
        ModeFragment fragment = new ModeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View onCreateView() {
        View view = LayoutInflater.from(context).inflate(R.layout.fragment_mode, null, false);
        recyclerMode = view.findViewById(R.id.recycler_mode);
        return view;
    }

    @Override
    protected void initView() {
        adapter = new ModeAdapter();
        adapter.setOnItemClickListener((baseAdapter, view, position) ->
                ModeDetailsActivity.Companion.start(context, adapter.getItem(position)));
        recyclerMode.setLayoutManager(new GridLayoutManager(context, 2));
        recyclerMode.setAdapter(adapter);
        loadModes();
    }

    private void loadModes() {
        String typeId = requireArguments().getString(ARG_TYPE_ID);
        RxHttp.get(ApiConfig.baseUrl + "api/mode/list/" + typeId)
                .asClass(ModeResult.class)
                .as(RxLife.asOnMain(this))
                .subscribe(result -> adapter.setList(result.getData()),
                        e -> Toast.makeText(context, "模板加载失败", Toast.LENGTH_SHORT).show());
    }

    private static class ModeAdapter extends BaseQuickAdapter<Mode, BaseViewHolder> {

        ModeAdapter() {
            super(R.layout.item_mode);
        }

        @Override
        protected void convert(BaseViewHolder holder, Mode item) {
            holder.setText(R.id.tv_title, item.getTitle());
            ImageView ivCover = holder.getView(R.id.iv_cover);
            String imgUrl = item.getCover() == null ? null : item.getCover().getImgUrl();
            Glide.with(ivCover).load(imgUrl).into(ivCover);
        }
    }
}

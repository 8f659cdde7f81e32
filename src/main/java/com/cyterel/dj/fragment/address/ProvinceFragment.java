/*
 * Lists every province from provinces.json in assets and reports the tapped one to the host
 * activity. onCreateView binds the ListView first and then calls loadProvinces, which parses the
 * file with fastjson into the list that the adapter displays. onAttach requires the host to
 * implement OnProvinceSelectedListener, and onItemClick forwards the chosen Province to it, unless
 * the fragment has been detached in the meantime.
 */
package com.cyterel.dj.fragment.address;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.cyterel.dj.R;
import com.cyterel.dj.bean.Province;
import com.cyterel.dj.bean.ProvinceBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing the list of provinces, read from a local assets JSON file.
 */
public class ProvinceFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private OnProvinceSelectedListener listener;
    @BindView(R.id.refresh_list_province)
    ListView mListView;
    private Unbinder unbinder;
    private ProvinceAdapter adapter;
    /**
     * Shared with the adapter by reference, so refilling it in loadProvinces updates what the
     * adapter shows.
     */
    private List<Province> provinces = new ArrayList<>();

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public ProvinceFragment() {
    }

    /**
     * Every province is listed, so the code is not used.
     */
    public static ProvinceFragment newInstance(String code) {
        return new ProvinceFragment();
    }

    /**
     * A failure is logged and leaves the list empty.
     */
    public void loadProvinces(Context context) {
        InputStream in = null;
        ByteArrayOutputStream out = null;
        try {
            in = context.getAssets().open("provinces.json");
            out = new ByteArrayOutputStream();
            byte[] buff = new byte[1024 * 4];
            int len = 0;
            // The whole asset is buffered in 4 KB chunks and then decoded as UTF-8 before parsing.
            while ((len = in.read(buff)) != -1) {
                out.write(buff, 0, len);
            }
            String data = new String(out.toByteArray(), "UTF-8");
            ProvinceBean mProvinceBean = JSON.parseObject(data, new TypeReference<ProvinceBean>() {
            });
            // The list is cleared only after parsing succeeds. A failed read or parse therefore
            // keeps whatever the list held before, which on the first load is nothing.
            provinces.clear();
            // A null province list from the parser makes addAll throw; the catch below prints it
            // and no adapter is installed.
            provinces.addAll(mProvinceBean.getProvinces());
            adapter = new ProvinceAdapter(provinces);
            mListView.setAdapter(adapter);
            mListView.setOnItemClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Both streams are closed in every case; an exception while closing is only
                // logged.
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Log.e("ProvinceFragment", "loadProvinces", e);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that is not a listener throws immediately.
        if (context instanceof OnProvinceSelectedListener) {
            listener = (OnProvinceSelectedListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnProvinceSelectedListener");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_province, container, false);
        // Bind before loading, because loadProvinces uses mListView.
        unbinder = ButterKnife.bind(this, view);
        loadProvinces(getActivity());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound ListView, since the fragment can outlive its view.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The Province comes from the adapter at the clicked position.
        final Province entry = (Province) parent.getAdapter().getItem(position);
        if (entry == null) {
            return;
        }

        // Skipped after onDetach has cleared the listener.
        if (listener != null) {
            listener.onProvinceSelected(entry);
        }

    }

    class ProvinceAdapter extends BaseAdapter {
        /**
         * Holds the row's text view in the row's tag, so recycled rows skip the lookup.
         */
        class ViewHolder {
            TextView titleView;
        }

        private List<Province> provinces;

        /**
         * Remembers the previous position passed to getView, which decides whether to animate.
         */
        private int lastPosition;

        public ProvinceAdapter(List<Province> provinces) {
            this.provinces = provinces;
        }

        @Override
        public int getCount() {
            return provinces.size();
        }

        @Override
        public Object getItem(int i) {
            return provinces.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0; the click handler works from the position instead.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // A row is inflated only when no recycled view is supplied.
            if (null == view) {
                view = LayoutInflater.from(getContext()).inflate(
                        R.layout.area_list_item, parent, false);
                ViewHolder vh = new ViewHolder();
                vh.titleView = view.findViewById(android.R.id.text1);
                view.setTag(vh);
            }
            Province entry = provinces.get(position);
            ViewHolder vh = (ViewHolder) view.getTag();
            vh.titleView.setText(entry.getName());
            // show the animation
            if (lastPosition < position && 0 != lastPosition) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY",
                        view.getHeight() * 2, 0);
                animator.setDuration(500).start();
            }
            lastPosition = position;
            return view;

        }
    }

    public interface OnProvinceSelectedListener {
        void onProvinceSelected(Province entry);
    }
}

/*
 * Lists the counties of one city and reports the tapped one to the host activity. newInstance
 * stores the city code in the arguments, onCreate copies it into cityCode, and onCreateView binds
 * the views and then loads the list, so the code is in place before any filtering. Loading reads
 * counties.json from assets, parses it with fastjson and keeps the entries whose parent code
 * equals cityCode. The result fills the list that the adapter displays. onAttach requires the host
 * to implement OnCountySelectedListener, and onItemClick forwards the chosen entry to it.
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
import com.cyterel.dj.bean.CountyBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of counties, read from a local assets JSON file
 * and filtered by the city code passed as argument.
 */
public class CountyFragment extends Fragment implements AdapterView.OnItemClickListener {

    /**
     * Bundle key under which newInstance stores the city code and onCreate reads it back.
     */
    private static final String ARG_PARAM1 = "param1";

    private String cityCode;
    private OnCountySelectedListener listener;
    @BindView(R.id.refresh_list_county)
    ListView mListView;
    private Unbinder unbinder;
    private CountyAdapter adapter;
    /**
     * The adapter is given this same list instance, so clearing or refilling it changes what the
     * adapter shows.
     */
    private List<CountyBean.County> counties = new ArrayList<>();

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public CountyFragment() {
    }

    public static CountyFragment newInstance(String code) {
        CountyFragment fragment = new CountyFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, code);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows only the counties whose parent code equals cityCode. A failure is logged and leaves
     * the list empty.
     */
    public void loadCounties(Context context) {
        // Needs mListView to be bound already, which onCreateView ensures. Each call rebuilds the
        // list from the asset file.
        InputStream in = null;
        ByteArrayOutputStream out = null;
        try {
            // Cleared before anything can fail, so any failure that follows leaves the list empty.
            counties.clear();
            in = context.getAssets().open("counties.json");
            out = new ByteArrayOutputStream();
            byte[] buff = new byte[1024 * 4];
            int len = 0;
            // The whole asset is read into memory in 4 KB chunks and then decoded as UTF-8 before
            // parsing.
            while ((len = in.read(buff)) != -1) {
                out.write(buff, 0, len);
            }
            String data = new String(out.toByteArray(), "UTF-8");
            CountyBean mCountyBean = JSON.parseObject(data, new TypeReference<CountyBean>() {
            });
            for (CountyBean.County entry : mCountyBean.getCounties()) {
                // The null check comes first. A null cityCode, as when no arguments were set,
                // matches no entry and leaves the list empty.
                if (entry.getParent_code() != null && entry.getParent_code().equals(cityCode)) {
                    counties.add(entry);
                }
            }
            // A new adapter is installed on every load, and the click listener is attached
            // together with it.
            adapter = new CountyAdapter(counties);
            mListView.setAdapter(adapter);
            mListView.setOnItemClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Both streams are closed whether or not parsing succeeded; a failure while
                // closing is only logged.
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Log.e("CountyFragment", "loadCounties", e);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener makes attaching fail at once, before any
        // view is created.
        if (context instanceof OnCountySelectedListener) {
            listener = (OnCountySelectedListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnCountySelectedListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments cityCode stays null, which later yields an empty list.
        if (getArguments() != null) {
            cityCode = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_county, container, false);
        // Binding must happen before loading, because loadCounties writes into mListView.
        unbinder = ButterKnife.bind(this, view);
        loadCounties(getActivity());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view reference, since the fragment instance can outlive its view.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // After detaching, clicks are no longer forwarded; onItemClick checks for null.
        listener = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The entry is looked up through the adapter by position, so it always matches the row
        // that was shown.
        final CountyBean.County entry = (CountyBean.County) parent.getAdapter().getItem(position);
        if (entry == null) {
            return;
        }

        if (listener != null) {
            listener.onCountySelected(entry);
        }

    }

    class CountyAdapter extends BaseAdapter {
        /**
         * Caches the row's text view in the row's tag, so a recycled row needs no second
         * findViewById.
         */
        class ViewHolder {
            TextView titleView;
        }

        private List<CountyBean.County> counties;

        /**
         * Position from the previous getView call; it drives the slide-in effect.
         */
        private int lastPosition;

        public CountyAdapter(List<CountyBean.County> counties) {
            this.counties = counties;
        }

        @Override
        public int getCount() {
            return counties.size();
        }

        @Override
        public Object getItem(int i) {
            return counties.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Every row reports id 0; onItemClick ignores the id and works from the position.
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            // A new row is inflated only when there is no recycled view to reuse.
            if (null == view) {
                view = LayoutInflater.from(getContext()).inflate(
                        R.layout.area_list_item, parent, false);
                ViewHolder vh = new ViewHolder();
                vh.titleView = view.findViewById(android.R.id.text1);
                view.setTag(vh);
            }
            CountyBean.County entry = counties.get(position);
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

    public interface OnCountySelectedListener {
        void onCountySelected(CountyBean.County entry);
    }
}

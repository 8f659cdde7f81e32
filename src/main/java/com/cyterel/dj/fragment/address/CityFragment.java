/*
 * Shows the child areas of one parent code in a list and reports the tapped entry to the host
 * activity. newInstance stores the code in the arguments, and onCreate copies it into cityCode.
 * onCreateView binds the views and then calls loadCities, which parses the bundled JSON, keeps the
 * entries whose parent code matches and installs the adapter. The cities list is shared by
 * reference with the adapter, and the host, which must implement OnCityPickedListener, gets picks
 * from onItemClick between onAttach and onDetach.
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
import com.cyterel.dj.bean.CityBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of cities, read from a local assets JSON file
 * and filtered by the parent code passed as argument.
 */
public class CityFragment extends Fragment implements AdapterView.OnItemClickListener {

    private static final String ARG_PARAM1 = "param1";

    /**
     * Null when the fragment was created without arguments; then no entry matches and the list
     * stays empty.
     */
    private String cityCode;
    private OnCityPickedListener listener;
    @BindView(R.id.refresh_list_city)
    ListView mListView;
    private Unbinder unbinder;
    private CityAdapter adapter;
    /**
     * Same list object the adapter reads, so loadCities clears and refills it rather than
     * replacing it.
     */
    private List<CityBean.City> cities = new ArrayList<>();

    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public CityFragment() {
    }

    @SuppressWarnings("unused")
    public static CityFragment newInstance(String code) {
        CityFragment fragment = new CityFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, code);
        fragment.setArguments(args);
        return fragment;
    }

    public void loadCities(Context context) {
        InputStream in = null;
        ByteArrayOutputStream out = null;
        try {
            in = context.getAssets().open("cities.json");
            out = new ByteArrayOutputStream();
            byte[] buff = new byte[1024 * 4];
            int len = 0;
            while ((len = in.read(buff)) != -1) {
                out.write(buff, 0, len);
            }
            // Decodes with the platform default charset, which on Android is UTF-8.
            String data = new String(out.toByteArray());
            CityBean mCityBean = JSON.parseObject(data, new TypeReference<CityBean>() {
            });
            List<CityBean.City> cityEntries = mCityBean.getCities();
            // Cleared first so a repeated call does not append duplicates.
            cities.clear();
            for (int i = 0; i < cityEntries.size(); i++) {
                CityBean.City entry = cityEntries.get(i);
                // Exact string match. An entry with a null parent code throws here, and the catch
                // swallows it after part of the list was filled.
                if (entry.getParent_code().equals(cityCode)) {
                    cities.add(entry);
                }
            }
            adapter = new CityAdapter(getActivity(), cities);
            mListView.setAdapter(adapter);
            mListView.setOnItemClickListener(this);

            Log.i("TAG", "cities:" + cities.toString());
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                Log.e("CityFragment", "getStates", e);
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnCityPickedListener) {
            listener = (OnCityPickedListener) context;
        } else {
            // Thrown during attach, so a host without OnCityPickedListener fails at once instead
            // of at the first tap.
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            cityCode = getArguments().getString(ARG_PARAM1);
            Log.i("CityFragment", "code:" + cityCode);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_city, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Runs synchronously on the main thread after binding, because loadCities sets the adapter
        // on mListView, which is null until bind returns.
        loadCities(getActivity());
        return view;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears mListView; unbinder exists only once onCreateView has run.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads through the adapter, so position indexes the filtered cities list.
        final CityBean.City entry = (CityBean.City) parent.getAdapter().getItem(position);
        if (entry == null) {
            return;
        }

        // Null after onDetach, so a late click is dropped.
        if (listener != null) {
            listener.onCityPicked(entry);
        }

    }

    class CityAdapter extends BaseAdapter {
        class ViewHolder {
            TextView titleView;
        }

        private List cities;

        /**
         * Last position handed to getView, starting at 0, and used only to decide whether to
         * animate.
         */
        private int lastPosition;

        public CityAdapter(Context context, List<CityBean.City> cities) {
            this.cities = cities;
        }

        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int i) {
            return cities.get(i);
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (null == view) {
                view = LayoutInflater.from(getContext()).inflate(
                        R.layout.area_list_item, parent, false);
                ViewHolder vh = new ViewHolder();
                vh.titleView = view.findViewById(android.R.id.text1);
                view.setTag(vh);
            }
            CityBean.City entry = (CityBean.City) cities.get(position);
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

    public interface OnCityPickedListener {
        void onCityPicked(CityBean.City entry);
    }
}

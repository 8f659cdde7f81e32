/*
 * Robolectric tests cover the address screens of a user signed in before each test: the manage
 * list, the add-and-edit form and the three-level region picker it opens. Records are either
 * seeded through the API service or created by driving the form. Each test then checks the fake
 * server's addresses table and what the list shows. The picker is bridged by hand: its request
 * intent opens it, and its result is fed to the form with receiveResult.
 */
package com.cyterel.dj.modules.mine.address;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyterel.dj.R;
import com.cyterel.dj.ScreenTest;
import com.cyterel.dj.bean.user.Address;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;

import api.ApiServiceHolder;

/** Shipping addresses: listed, added with the region picker, chosen for an order, deleted. */
public class AddressJobsTest extends ScreenTest {

    @Before
    public void signInMia() {
        signIn("13800000001");
    }

    /**
     * All rows of the store's addresses table; tests expect it to be empty or to hold the one
     * address they made.
     */
    private List<JsonObject> stored() {
        return server.store.table("addresses");
    }

    /** Types each text into the field whose id stands before it. */
    private static void type(Activity screen, Object... idsAndTexts) {
        // An id then its text, read two at a time, so the argument count must be even.
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            ((EditText) screen.findViewById((Integer) idsAndTexts[i])).setText((String) idsAndTexts[i + 1]);
        }
    }

    /**
     * Clicks one row of a ListView as a user would. It settles first so the list is filled, then
     * builds that row's view from the adapter to pass as the clicked view. It settles again so the
     * next level's list is ready before the following pick.
     */
    private static void pick(Activity screen, int list, int position) {
        settle();
        ListView view = screen.findViewById(list);
        view.performItemClick(view.getAdapter().getView(position, null, view), position, 0);
        settle();
    }

    /**
     * The from extra sets the manage screen's mode: with manage_address rows offer edit and
     * delete, with choose_address a tapped row is handed back as the result.
     */
    private AddressManageActivity openManage(String from) {
        return open(AddressManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddressManageActivity.class).putExtra("from", from));
    }

    /** Stores one address and lists it on the manage screen opened as the given caller opens it; gives its row. */
    private View listedAddress(String from) {
        addOne();
        RecyclerView list = openManage(from).findViewById(R.id.address_recyclerView);
        // Exactly one row is expected, so the returned row is the address just stored.
        assertEquals(1, list.getAdapter().getItemCount());
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private void addOne() {
        // Mirrors the form's split: region holds the province only, while address holds the city
        // and district text followed by the street, the values the edit tests compare against.
        HashMap<String, Object> address = new HashMap<>();
        address.put("name", "Mia");
        address.put("phone", "13800000001");
        address.put("region", "浙江省");
        address.put("address", "杭州市西湖区Lake Road 1");
        address.put("type", 1);
        assertTrue(ApiServiceHolder.getService().addAddress(address).blockingFirst().isSuccess());
    }

    /** Picks Zhejiang, Hangzhou, Xihu in the region picker that the address form opens. */
    private void pickRegion(AddAddressActivity add) {
        click(add.findViewById(R.id.tv_address_area));
        // The request intent opens the picker and is reused to route its result back to the form.
        Intent request = nextStarted(add);
        AddressSelectActivity select = open(AddressSelectActivity.class, request);
        pick(select, R.id.refresh_list_province, 2);
        pick(select, R.id.refresh_list_city, 0);
        pick(select, R.id.refresh_list_county, 1);
        assertTrue(select.isFinishing());
        shadowOf(add).receiveResult(request, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        // The area label is checked right after the result is handed back, so the text must come
        // from that result.
        assertEquals("浙江省杭州市西湖区", ((TextView) add.findViewById(R.id.tv_address_area)).getText().toString());
    }

    @Test
    public void addAnAddressWithTheRegionPicker() {
        AddressManageActivity manage = openManage("manage_address");
        click(manage.findViewById(R.id.bt_address_add));
        AddAddressActivity add = open(AddAddressActivity.class, nextStarted(manage));
        pickRegion(add);
        type(add, R.id.et_name, "Mia", R.id.et_phone, "13800000001", R.id.et_address_details, "Lake Road 1");
        click(add.findViewById(R.id.iv_header_right));
        assertTrue(await(add::isFinishing));
        assertEquals(1, stored().size());
        // The picked area 浙江省杭州市西湖区 with details Lake Road 1 is saved split as region 浙江省 and
        // address 杭州市西湖区Lake Road 1.
        assertEquals("浙江省", stored().get(0).get("region").getAsString());
        assertEquals("杭州市西湖区Lake Road 1", stored().get(0).get("address").getAsString());
        RecyclerView list = manage.findViewById(R.id.address_recyclerView);
        // The manage screen's list grows to one row after the form finishes.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 1));
    }

    @Test
    public void editAnAddress() {
        View row = listedAddress("manage_address");
        click(row.findViewById(R.id.tv_address_edit));
        // The row's context is the manage screen, whose next started intent opens the form filled
        // from the record.
        AddAddressActivity edit = open(AddAddressActivity.class, nextStarted((Activity) row.getContext()));
        assertEquals("Mia", ((EditText) edit.findViewById(R.id.et_name)).getText().toString());
        pickRegion(edit);
        type(edit, R.id.et_name, "Mia Stone", R.id.et_address_details, "Hill Road 2");
        click(edit.findViewById(R.id.iv_header_right));
        assertTrue(await(edit::isFinishing));
        // Editing updates the one record instead of adding a second, and the repicked area comes
        // before the new street.
        assertEquals(1, stored().size());
        assertEquals("Mia Stone", stored().get(0).get("name").getAsString());
        assertEquals("杭州市西湖区Hill Road 2", stored().get(0).get("address").getAsString());
    }

    @Test
    public void editAnAddressWithoutRepickingTheArea() {
        View row = listedAddress("manage_address");
        click(row.findViewById(R.id.tv_address_edit));
        AddAddressActivity edit = open(AddAddressActivity.class, nextStarted((Activity) row.getContext()));
        type(edit, R.id.et_name, "Mia Stone");
        click(edit.findViewById(R.id.iv_header_right));
        assertTrue(await(edit::isFinishing));
        assertEquals(1, stored().size());
        assertEquals("Mia Stone", stored().get(0).get("name").getAsString());
        // Without repicking, the saved area stays: region and address keep the province and the
        // city and district prefix from addOne.
        assertEquals("浙江省", stored().get(0).get("region").getAsString());
        assertEquals("杭州市西湖区Lake Road 1", stored().get(0).get("address").getAsString());
    }

    @Test
    public void addingWithoutARegionIsRefused() {
        AddAddressActivity add = open(AddAddressActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AddAddressActivity.class).putExtra("from", "add_address"));
        type(add, R.id.et_name, "Mia", R.id.et_phone, "13800000001", R.id.et_address_details, "Lake Road 1");
        click(add.findViewById(R.id.iv_header_right));
        // Checked without await, since the missing-province toast is shown within the click and
        // nothing reaches the store.
        assertEquals("请选择省份", lastToast());
        assertTrue(stored().isEmpty());
    }

    @Test
    public void chooseAnAddressForAnOrder() {
        View row = listedAddress("choose_address");
        AddressManageActivity manage = (AddressManageActivity) row.getContext();
        click(row);
        // In choose mode a tap finishes the screen with the tapped address as the address
        // parcelable in its result.
        assertTrue(manage.isFinishing());
        Address chosen = shadowOf(manage).getResultIntent().getParcelableExtra("address");
        assertNotNull(chosen);
        assertEquals("Mia", chosen.getName());
    }

    @Test
    public void deleteAnAddress() {
        View row = listedAddress("manage_address");
        // The row's parent is kept so the list can be checked after the row is gone.
        RecyclerView list = (RecyclerView) row.getParent();
        click(row.findViewById(R.id.tv_address_delete));
        // Deleting asks for confirmation in a dialog, and its submit removes both the record and
        // the row.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_submit));
        assertTrue(await(() -> list.getAdapter().getItemCount() == 0));
        assertTrue(stored().isEmpty());
    }

}

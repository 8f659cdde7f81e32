/*
 * Lists nearby Bluetooth devices and starts pairing with a tapped one. initData sets up the list,
 * registers a BluetoothReceiver for found, discovery-finished and bond-state broadcasts, then
 * requests the Bluetooth permissions. Only when all of them are granted does startScan get the
 * default adapter, try to enable it and start discovery behind a loading indicator. Found devices
 * reach the list adapter one by one and also collect in foundDevices, which the adapter receives
 * in bulk once discovery finishes. onActivityResult restarts discovery after the user turns
 * Bluetooth on through request code 112.
 */
package com.cyterel.dj.modules.home.bluetooth

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.cyterel.dj.R
import com.cyterel.dj.adapter.BluetoothListAdapter
import com.cyterel.dj.base.BaseFastActivity
import com.cyterel.dj.bean.IBluetooth
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.player.UIUtils
import com.cyterel.dj.utils.StringUtils
import com.hjq.permissions.XXPermissions
import permission.PermissionCallback
import permission.PermissionOptions
import java.lang.reflect.InvocationTargetException

/**
 * 搜索蓝牙
 *
 */
class BluetoothActivity : BaseFastActivity() {

    @BindView(R.id.bluetooth_recyclerView)
    @JvmField
    var mRecyclerView: RecyclerView? = null
    private var listAdapter: BluetoothListAdapter? = null
    /**
     * Assigned only in startScan; onActivityResult dereferences it with !!, so it relies on
     * startScan having run first.
     */
    private var bluetoothAdapter: BluetoothAdapter? = null
    private var receiver: BluetoothReceiver? = null
    /**
     * Holds every non-null device reported by ACTION_FOUND for the life of the activity; nothing
     * here clears it.
     */
    private val foundDevices = ArrayList<BluetoothDevice>()

    override fun getLayoutId(): Int {
        return R.layout.activity_bluetooth
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar
            .statusBarColor(R.color.transparent)
            .titleBar(R.id.headerView)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.icon_back, false, { finish() })
        setHeaderTitle("蓝牙")
        mRecyclerView?.layoutManager = LinearLayoutManager(activity)
        listAdapter = BluetoothListAdapter(activity).apply {
            // Taps are dropped when UIUtils.isFastClick reports a rapid repeat or the item has no
            // address. Otherwise pairing starts through createBond, and any reflection failure is
            // only printed.
            setOnItemClickListener { _, _, item ->
                if (UIUtils.isFastClick()) return@setOnItemClickListener
                if (StringUtils.isEmptyOrNull(item.address)) return@setOnItemClickListener
                try {
                    createBond(item)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        mRecyclerView?.adapter = listAdapter
        // Registered before permissions are requested, so broadcasts from a scan started later are
        // caught; onDestroy must unregister this same instance.
        receiver = BluetoothReceiver()
        val filter = IntentFilter()
        filter.addAction(BluetoothDevice.ACTION_FOUND)
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
        registerReceiver(receiver, filter)
        XXPermissions.with(this)
            .permission("android.permission.BLUETOOTH_CONNECT")
            .permission("android.permission.BLUETOOTH_SCAN")
            .permission("android.permission.BLUETOOTH_ADVERTISE")
            .interceptor(PermissionOptions())
            .request(object : PermissionCallback {

                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // When some permissions are denied, all is false and no scan starts.
                    if (!all) {
                        return
                    }
                    startScan()
                }

            })
    }

    private fun startScan() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter == null) {
            showToast("设备不支持蓝牙")
            return
        }
        // When enable() returns false, a system request is launched with ACTION_REQUEST_ENABLE.
        if (!bluetoothAdapter!!.enable()) {
            val intent = Intent()
            intent.action = BluetoothAdapter.ACTION_REQUEST_ENABLE
            startActivityForResult(intent, 112)
        }
        // When discovery starts, the loading indicator stays up until ACTION_DISCOVERY_FINISHED hides it.
        if (bluetoothAdapter!!.startDiscovery()) {
            showGlobalLoading()
        }
    }

    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun createBond(btDevice: BluetoothDevice): Boolean {
        // Looks up createBond on BluetoothDevice by reflection and returns its Boolean result;
        // lookup and invoke exceptions reach the caller, which catches them.
        val createBondMethod = BluetoothDevice::class.java.getMethod("createBond")
        return createBondMethod.invoke(btDevice) as Boolean
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 112 is the request code used in startScan, so only the enable request is handled here.
        if (resultCode == Activity.RESULT_OK && requestCode == 112) {
            showToast("蓝牙打开成功")
            // Now that Bluetooth is on, a scan that could not start in startScan starts here.
            if (!bluetoothAdapter!!.isDiscovering && bluetoothAdapter!!.startDiscovery()) {
                showGlobalLoading()
            }
        }
    }

    override fun onDestroy() {
        // Unregisters the receiver registered in initData before the base class tears down.
        unregisterReceiver(receiver)
        super.onDestroy()
    }

    inner class BluetoothReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            action?.apply {
                // Only ACTION_FOUND and ACTION_DISCOVERY_FINISHED have branches; bond-state
                // broadcasts match no case and are ignored.
                when (action) {
                    BluetoothDevice.ACTION_FOUND -> {
                        // The extra may be missing, so device can be null. The adapter receives it
                        // either way, while foundDevices only keeps non-null devices.
                        val device: BluetoothDevice? = intent?.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                        val bluetooth = IBluetooth()
                        bluetooth.name = device?.name
                        bluetooth.address = device?.address
                        device?.let {
                            foundDevices.add(it)
                        }
                        listAdapter?.add(device)
                    }
                    BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> {
                        // Hides the loading indicator shown when discovery started in startScan or
                        // onActivityResult.
                        listAdapter?.addDatas(foundDevices)
                        hideGlobalLoading()
                    }
                }
            }
        }
    }

    companion object

}

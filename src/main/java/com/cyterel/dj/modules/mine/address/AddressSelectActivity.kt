/*
 * Lets the user pick a province, then a city, then a county, and returns the choices to the
 * calling screen as an activity result. Each level is a fragment placed in R.id.content. Picking
 * at one level hides that fragment and adds the next one on the back stack, so back steps up one
 * level. The shared addressInfo map gathers id and name pairs across the three callbacks. The
 * result is set again after each pick, so the caller gets whatever levels were chosen before the
 * screen closed.
 */
package com.cyterel.dj.modules.mine.address

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import butterknife.BindView

import com.cyterel.dj.R
import com.cyterel.dj.base.BaseFastActivity
import com.cyterel.dj.bean.CityBean
import com.cyterel.dj.bean.CountyBean
import com.cyterel.dj.bean.Province
import com.cyterel.dj.fragment.address.CityFragment
import com.cyterel.dj.fragment.address.CountyFragment
import com.cyterel.dj.fragment.address.ProvinceFragment

import java.io.Serializable

class AddressSelectActivity : BaseFastActivity(), ProvinceFragment.OnProvinceSelectedListener,
    CityFragment.OnCityPickedListener, CountyFragment.OnCountySelectedListener {

    @JvmField
    @BindView(R.id.ll_address_update_back)
    var llBack: LinearLayout? = null
    @BindView(R.id.content)
    lateinit var content: FrameLayout

    private var fragmentTransaction: FragmentTransaction? = null
    private var provinceFragment: Fragment? = null
    private var cityFragment: Fragment? = null
    private var countyFragment: Fragment? = null
    /**
     * Holds the keys provinceId, provinceName, cityId, cityName, countyId and countyName; choosing
     * again at a level overwrites that level's two keys, since put replaces the value of an
     * existing key.
     */
    private var addressInfo: MutableMap<String, String> = HashMap()

    override fun getLayoutId(): Int {
        return R.layout.activity_address_select
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar
            .statusBarColor(R.color.transparent)
            .titleBar(R.id.ll_address_update_back)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        llBack?.setOnClickListener { v -> finish() }
        provinceFragment = ProvinceFragment.newInstance("")
        fragmentTransaction = supportFragmentManager.beginTransaction()
        // Uses replace with no back stack entry, so the province list is the bottom level and back
        // from it leaves the activity.
        fragmentTransaction?.replace(R.id.content, (provinceFragment)!!)?.commit()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }
        // Returns true for every item, not only home, so no item falls through to the superclass.
        return true
    }

    override fun onProvinceSelected(province: Province?) {
        if (province == null) {
            return
        }
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        //将选择的省份信息返回给调用此Activity的Activity
        val intent = Intent()
        addressInfo.put("provinceId", province.code)
        addressInfo.put("provinceName", province.name)
        intent.putExtra("addressInfo", addressInfo as Serializable)
        // The result is set before a city is chosen, so closing the screen at the city level still
        // returns the province.
        setResult(Activity.RESULT_OK, intent)
        //隐藏省份的fragment并将城市的fragment添加到fragment的backStack中，当前fragment可通过backStack再次回到前一个fragment
        fragmentTransaction.hide(provinceFragment!!)
        // The code is joined to an empty string to pass it as the String argument the factory
        // takes.
        cityFragment = CityFragment.newInstance("" + province.code)
        if (cityFragment != null)
            fragmentTransaction.add(R.id.content, cityFragment!!).addToBackStack(null).commit()
    }

    override fun onCityPicked(city: CityBean.City?) {
        if (city == null)
            return
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        //将选择的城市信息返回给调用此Activity的Activity
        val intent = Intent()
        addressInfo.put("cityId", city.code)
        addressInfo.put("cityName", city.name)
        intent.putExtra("addressInfo", addressInfo as Serializable)
        setResult(Activity.RESULT_OK, intent)
        // cityFragment is assigned only in onProvinceSelected, so a city pick is expected only
        // after a province pick.
        fragmentTransaction.hide(cityFragment!!)
        countyFragment = CountyFragment.newInstance("" + city.code)
        if (countyFragment != null)
            fragmentTransaction.add(R.id.content, countyFragment!!).addToBackStack(null).commit()
    }

    override fun onCountySelected(county: CountyBean.County?) {
        if (county == null)
            return
        addressInfo.put("countyId", county.code)
        addressInfo.put("countyName", county.name)
        val intent = Intent()
        intent.putExtra("addressInfo", addressInfo as Serializable)
        setResult(Activity.RESULT_OK, intent)
        // The county is the last level, so no fragment is added here; by now the map also holds
        // the province and city keys set on the way down.
        finish()
    }

}

/*
 * Lets the user pick an album category from a flexbox label grid and hands the choice back to the
 * calling screen. initData builds the header and grid, installs the click handler and requests
 * top-level categories through DancePresenter2. onAlbumClassifyLoaded fills the shared `classes`
 * list with a default entry followed by the server's entries. A tap marks that entry, returns it
 * as the activity result and closes the screen.
 */
package com.cyterel.dj.moduleupdate.home

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import classify.ClassifyDefaults
import com.cyterel.dj.R
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.AlbumClassifyResp
import com.cyterel.dj.bean.BasePageResp
import com.cyterel.dj.bean.BaseResponse
import com.cyterel.dj.bean.dance.AlbumInfo
import com.cyterel.dj.bean.dance.Banner
import com.cyterel.dj.bean.dance.Classify
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.moduleupdate.adapter.FlexBoxLabelAdapter
import com.cyterel.dj.mvp.presenter.DancePresenter2
import com.google.android.flexbox.FlexboxLayoutManager
import app.mvp.AlbumView

class CycleCategoryActivity : BaseMvpActivity<DancePresenter2>(), AlbumView {
    private var labelAdapter: FlexBoxLabelAdapter? = null
    /**
     * Holds the same entries given to the adapter, so the click handler can reset every entry's
     * selection flag.
     */
    private val classes = ArrayList<Classify>()

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar
            .statusBarColor(R.color.white)
            .titleBar(R.id.headerView)
            .statusBarDarkFont(true)
            .init()
    }

    /**
     * A failed load shows nothing, and the grid stays empty.
     */
    override fun refreshFailed(s: String) {
    }

    /**
     * AlbumView requires this banner callback and the album callback below; this screen uses
     * neither.
     */
    override fun onBannersLoaded(response: BaseResponse<BasePageResp<Banner>>?) {
    }

    override fun onAlbumsLoaded(response: BaseResponse<BasePageResp<AlbumInfo>>?) {
    }

    /**
     * A null response or a null list still yields one label, the default entry.
     */
    override fun onAlbumClassifyLoaded(response: AlbumClassifyResp?) {
        val list = response?.list
        // Clearing first keeps a repeated load from doubling the labels.
        classes.clear()
        // the "all" entry always comes first
        classes.add(0, ClassifyDefaults.defaultClassify())

        if (list != null) {
            classes.addAll(list)
        }

        labelAdapter?.addDatas(classes)
    }

    override fun initActivityInjector() {
        activityComponent.injectCycleCategoryActivity(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_category_all
    }

    override fun initData(bundle: Bundle?) {
        setHeaderRightIcon(
            Constants.Position.LEFT,
            R.drawable.nav_icon_back,
            false
        ) { finish() }

        setHeaderTitle("所有分类")
        // Like the back icon, this finishes without calling setResult, so the caller receives
        // RESULT_CANCELED and no data.
        setHeaderTextButton(
            Constants.Position.RIGHT,
            "取消",
            R.color.r_cancel_color,
            0,
            false,
            object : View.OnClickListener {
                override fun onClick(v: View) {
                    finish()
                }
            })

        findViewById<RecyclerView>(R.id.mCategoryRecyclerView)!!.run {
            layoutManager = FlexboxLayoutManager(activity)
            adapter = FlexBoxLabelAdapter(activity).also {
                labelAdapter = it

                it.setDisplayMode(2)
            }
        }

        // Only one entry keeps isChoosed set: every flag is cleared before the tapped one is
        // marked. The entry goes back as a Parcelable under the "Classify" key with RESULT_OK, and
        // the screen closes right after.
        labelAdapter?.setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener<Classify> { view, position, data ->
            for (t in classes) {
                t.isChoosed = false
            }
            data.isChoosed = true
            labelAdapter?.setSelectedIndex(position)
            labelAdapter?.notifyDataSetChanged()
            val intent = Intent()
            val bundle = Bundle()
            bundle.putParcelable("Classify", data)
            intent.putExtras(bundle)
            setResult(RESULT_OK, intent)
            finish()
        })

        // The request is sent only after the adapter and listener exist, so the response has a
        // grid to fill.
        loadCategories()
    }

    private fun loadCategories() {
        val requestMap = hashMapOf<String, Any>(
            "parentId" to 0,
            "sub" to 1
        )

        presenter?.loadAlbumClassify(requestMap, false, false)
    }
}

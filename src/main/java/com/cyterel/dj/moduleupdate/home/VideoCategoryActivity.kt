/*
 * Lets the user pick a video category from a flexbox label grid and returns the choice to the
 * calling screen. initData builds the header and grid, installs the click handler and requests
 * categories of type "v" through ClassifyPresenter. showClassify fills the shared `classes` list
 * with a default entry followed by the children of the class coded "2". A tap marks the entry,
 * sets it as the activity result and finishes the screen.
 */
package com.cyterel.dj.moduleupdate.home

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import classify.ClassifyDefaults
import com.cyterel.dj.R
import com.cyterel.dj.adapter.base.BaseRecyclerAdapter
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.dance.Classify
import com.cyterel.dj.bean.dance.ClassifyResp
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.moduleupdate.adapter.FlexBoxLabelAdapter
import com.cyterel.dj.mvp.presenter.ClassifyPresenter
import com.google.android.flexbox.FlexboxLayoutManager
import app.mvp.ClassifyView

class VideoCategoryActivity : BaseMvpActivity<ClassifyPresenter>(), ClassifyView {
    private var labelAdapter: FlexBoxLabelAdapter? = null
    /**
     * Mirrors the adapter's entries so the click handler can clear every entry's isChoosed flag.
     */
    private val classes = mutableListOf<Classify>()

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar
            .statusBarColor(R.color.white)
            .titleBar(R.id.headerView)
            .statusBarDarkFont(true)
            .init()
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
        // Both header buttons finish without a result, so the caller gets RESULT_CANCELED.
        setHeaderTextButton(
            Constants.Position.RIGHT,
            "取消",
            R.color.r_cancel_color,
            0,
            false
        ) { finish() }

        findViewById<RecyclerView>(R.id.mCategoryRecyclerView)!!.run {
            layoutManager = FlexboxLayoutManager(activity)
            adapter = FlexBoxLabelAdapter(activity).also {
                labelAdapter = it

                it.setDisplayMode(1)
            }
        }

        // The tapped entry goes back under the "Classify" key with RESULT_OK, after all other
        // flags are cleared.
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

        loadCategories()
    }

    private fun loadCategories() {
        val requestMap = hashMapOf<String, Any>(
            "parentId" to 0,
            "sub" to 1,
            "type" to "v"
        )
        presenter?.loadClassify(requestMap, true, true)
    }

    /**
     * Load failures are shown as a toast, and the grid keeps its current labels.
     */
    override fun refreshFailed(s: String?) {
        showToast(s)
    }

    override fun initActivityInjector() {
        activityComponent.injectVideoCategoryActivity(this)
    }

    override fun showClassify(response: ClassifyResp?) {
        // The `!!` throws on a null response. An unsuccessful one leaves `classes` and the grid
        // unchanged.
        if (response!!.isSuccess) {
            val data = response.data
            classes.clear()
            classes.add(0, ClassifyDefaults.defaultClassify())

            // only the children of class code "2" are listed
            for (classify in data) {
                // For example, if the data holds classes "1" and "2" and "2" has three children,
                // the grid shows four labels: the default, then those three. If no class matches,
                // only the default appears.
                if (classify.classCode == "2") {
                    classes.addAll(classify.childList)
                }
            }

            labelAdapter?.addDatas(classes)
        }
    }
}

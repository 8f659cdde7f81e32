/*
 * Lets the user pick one category from a flexbox label grid and hands it back to the caller as an
 * activity result. handleIntentExtras records the "from" source and an optional preselected
 * classify, and these later decide which top-level categories contribute their children. initData
 * sets up the header, the adapter and its click handler, then requests categories through
 * loadClassifies; the presenter replies in showClassify or refreshFailed. A tap marks the item
 * chosen, stores it under the "Classify" key with RESULT_OK and closes the screen, while back and
 * cancel close it without calling setResult.
 */
package com.cyterel.dj.moduleupdate

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import classify.ClassifyDefaults
import com.cyterel.dj.R
import com.cyterel.dj.base.BaseMvpActivity
import com.cyterel.dj.bean.dance.Classify
import com.cyterel.dj.bean.dance.ClassifyResp
import com.cyterel.dj.constants.Constants
import com.cyterel.dj.moduleupdate.adapter.FlexBoxLabelAdapter
import com.cyterel.dj.mvp.presenter.ClassifyPresenter
import com.cyterel.dj.utils.AppUtils
import com.google.android.flexbox.FlexboxLayoutManager
import app.mvp.ClassifyView
import kotlinx.android.synthetic.main.activity_category_all.*

class CategoryAllActivity : BaseMvpActivity<ClassifyPresenter>(), ClassifyView {
    private var categoryAdapter: FlexBoxLabelAdapter? = null
    // Filled only by showClassify and shared with the click handler, which resets its isChoosed
    // flags; entries are appended and never cleared.
    private var classifyList: MutableList<Classify> = mutableListOf()
    private var fromSource: String? = null
    private var selectedClassify: Classify? = null

    override fun initActivityInjector() {
        activityComponent.injectCategoryAllActivity(this)
    }

    override fun handleIntentExtras(extras: Bundle?) {
        fromSource = extras?.getString("from")
        selectedClassify = extras?.getParcelable("classify")
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.white)
            .titleBar(R.id.headerView)
            .statusBarDarkFont(true)
            .init()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_category_all
    }


    override fun initData(savedInstanceState: Bundle?) {
        setHeaderRightIcon(Constants.Position.LEFT, R.drawable.nav_icon_back, false) { _ ->
            finish()
        }
        setHeaderTitle("所有分类")
        setHeaderTextButton(Constants.Position.RIGHT, "取消", R.color.r_cancel_color, 0, false) {
            finish()
        }
        val layoutManager = FlexboxLayoutManager(mContext)
        mCategoryRecyclerView.layoutManager = layoutManager

        categoryAdapter = FlexBoxLabelAdapter(mContext)
        categoryAdapter!!.setDisplayMode(1)
        mCategoryRecyclerView.adapter = categoryAdapter

        categoryAdapter?.setOnItemClickListener { _, position, item ->
            classifyList.forEach { it.isChoosed = false }
            item.isChoosed = true

            categoryAdapter?.setSelectedIndex(position)
            categoryAdapter?.notifyDataSetChanged()
            // The result key is "Classify" with a capital C, unlike the "classify" key read from
            // the incoming extras.
            val intent = Intent().apply {
                putExtras(Bundle().apply {
                    putParcelable("Classify", item)
                })
            }
            setResult(RESULT_OK, intent)
            finish()
        }

        loadClassifies()
    }

    private fun loadClassifies() {
        val params = HashMap<String, Any>().apply {
            // Requests the top-level categories (parentId 0) with sub set to 1; showClassify then
            // reads each one's childList.
            put("parentId", 0)
            put("sub", 1)
        }
        presenter?.loadClassify(params, true, true)
    }

    override  fun showClassify(classifyResp: ClassifyResp?) {
        if (classifyResp?.isSuccess!!) {
            classifyResp.data?.let {
                Log.i("TAG", "calssifyList:$it")
                // The default entry always comes first, so the list holds at least one item even
                // when no category matches.
                classifyList.add(ClassifyDefaults.defaultClassify())
                it.forEach { classify ->
                    if (!TextUtils.isEmpty(fromSource)) {
                        if (fromSource!!.contains("music")) {
                            // Example: from "music" with a selected classify whose classCode is
                            // "3" adds only the children of category "3"; with no selection,
                            // category "1" is used instead.
                            if (selectedClassify != null) {
                                if (classify.classCode == selectedClassify?.classCode) {
                                    classifyList.addAll(AppUtils.setClassifyCode(classify.classCode, classify.childList))
                                }
                            } else {
                                if (classify.classCode == "1") {
                                    classifyList.addAll(AppUtils.setClassifyCode(classify.classCode, classify.childList))
                                }
                            }
                        } else if (classify.classType == "album") {
                            classifyList.addAll(AppUtils.setClassifyCode(classify.classCode, classify.childList))
                        }
                    }
                }
                // Passes the adapter the whole list, including entries added by earlier responses.
                categoryAdapter?.addDatas(classifyList)
            }
        } else {
            showToast(classifyResp.message)
        }
    }


    // Only shows the message; the list is left as it was.
    override fun refreshFailed(failedMessage: String?) {
        showToast(failedMessage)
    }


}

/*
 * Edits one text value (QQ, nickname or invitation code) and returns it to the calling screen as
 * an activity result. initData reads the "from" and "Content" extras. It uses them to pick the
 * title and then either prefills the field or shows a matching hint. save() sends back whatever is
 * in the field, and the back icon closes the screen without setting a result, so the caller gets
 * the default cancelled result.
 */
package com.cyterel.dj.modules.mine.user

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.cyterel.dj.R
import com.cyterel.dj.base.BaseFastActivity
import com.cyterel.dj.widget.ThumbnailView

/**
 * 功能介绍： 修改QQ、昵称或特邀码
 */
class UpdateNickActivity : BaseFastActivity() {

    @JvmField
    @BindView(R.id.et_Username)
    var etUsername: EditText? = null

    @JvmField
    @BindView(R.id.iv_header_right)
    var tvHeaderRight: TextView? = null

    @JvmField
    @BindView(R.id.iv_header_left)
    var ivHeaderLeft: ThumbnailView? = null

    @JvmField
    @BindView(R.id.lative_photo_setings)
    var lativePhotoSetings: LinearLayout? = null

    @JvmField
    @BindView(R.id.iv_etUsername_cancel)
    var ivCancel: ImageView? = null

    @JvmField
    @BindView(R.id.tv_header_title)
    var tvHeaderTitle: TextView? = null

    /**
     * Value of the "from" extra; it selects which of the three labels initData uses.
     */
    private var source: String? = null

    /**
     * Starting value passed under "Content"; it is put in the field only when non-empty.
     */
    private var content: String? = null

    override fun getLayoutId(): Int = R.layout.activity_update_nick

    /**
     * Empties the field. A hint shows again only if initData set one, which it does only when the
     * screen opened with no content.
     */
    @OnClick(R.id.iv_etUsername_cancel)
    fun onClear() {
        etUsername?.setText("")
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        mImmersionBar.statusBarColor(R.color.transparent)
                .titleBar(R.id.tint_appbarLayout)
                .init()
    }

    override fun initData(savedInstanceState: Bundle?) {
        ivHeaderLeft?.setImageResource(R.drawable.icon_back)
        ivHeaderLeft?.setOnClickListener { finishOnBack(it) }
        tvHeaderRight?.text = "保存"
        source = intent.getStringExtra("from")
        content = intent.getStringExtra("Content")
        // Any source other than "QQ" or "Nickname" goes to the invitation-code branch, including a
        // missing extra.
        if (source == "QQ") {
            tvHeaderTitle?.text = "QQ"
            // TextUtils.isEmpty treats null and "" alike, so a missing Content extra also gets the
            // hint.
            if (TextUtils.isEmpty(content)) {
                etUsername?.hint = "请输入QQ"
            } else {
                etUsername?.setText(content)
            }
        } else if (source == "Nickname") {
            tvHeaderTitle?.text = "昵称"
            if (TextUtils.isEmpty(content)) {
                etUsername?.hint = "请输入昵称"
            } else {
                etUsername?.setText(content)
            }
        } else {
            tvHeaderTitle?.text = "我的特邀码"
            if (TextUtils.isEmpty(content)) {
                etUsername?.hint = "请输入我的特邀码"
            } else {
                etUsername?.setText(content)
            }
        }
    }

    @OnClick(R.id.iv_header_right)
    fun save() {
        // The result uses the same "Content" key the screen was opened with, so the caller sends
        // and reads the value under one key. An emptied field returns "" rather than the old
        // value.
        val intent = Intent()
        intent.putExtra("Content", etUsername?.text.toString())
        setResult(RESULT_OK, intent)
        finish()
    }

    private fun finishOnBack(view: View) {
        finish()
    }
}

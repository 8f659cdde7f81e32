/*
 * On creation, sets activity_conversation_list as the content view. It keeps no state and handles
 * no events.
 */
package com.cyterel.dj.modules.mine.conversation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyterel.dj.R

class ConversationListActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_conversation_list)

    }

}

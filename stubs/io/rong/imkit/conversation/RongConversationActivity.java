// Stand-in for RongCloud IM's io.rong.imkit.conversation.RongConversationActivity (the chat service's SDK is not served): a plain conversation screen.
package io.rong.imkit.conversation;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import io.rong.imkit.IMCenter;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

/**
 * The conversation with the intent's targetId: its messages (the user's own on the right, the
 * other party's on the left with their name) and a box to send a text.
 */
public class RongConversationActivity extends Activity {
    private String targetId;
    private LinearLayout messageList;
    private final Runnable refresh = this::showMessages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        targetId = getIntent().getStringExtra(RouteUtils.TARGET_ID);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(nameOf(targetId));
        root.addView(title);
        ScrollView scroll = new ScrollView(this);
        messageList = new LinearLayout(this);
        messageList.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(messageList);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout inputRow = new LinearLayout(this);
        EditText input = new EditText(this);
        Button send = new Button(this);
        send.setText("Send");
        send.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (!text.isEmpty()) {
                input.setText("");
                // This stub always sends as a private conversation, whatever type the screen was
                // opened for, unlike the kit, which takes the type from the intent.
                IMCenter.getInstance().sendMessage(Conversation.ConversationType.PRIVATE, targetId,
                        TextMessage.obtain(text), null, null, null);
            }
        });
        inputRow.addView(input, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        inputRow.addView(send);
        root.addView(inputRow);
        setContentView(root);
        IMCenter.getInstance().addObserver(refresh);
        showMessages();
    }

    @Override
    protected void onDestroy() {
        IMCenter.getInstance().removeObserver(refresh);
        super.onDestroy();
    }

    private void showMessages() {
        messageList.removeAllViews();
        for (Message message : IMCenter.getInstance().getMessages(targetId)) {
            TextView row = new TextView(this);
            String text = message.getContent() instanceof TextMessage ? ((TextMessage) message.getContent()).getContent() : "";
            if (message.isOutgoing()) {
                row.setGravity(Gravity.END);
                row.setText(text);
            } else {
                row.setText(nameOf(message.getSenderUserId()) + ": " + text);
            }
            row.setOnClickListener(v -> {
                if (IMCenter.conversationClickListener() != null) {
                    // This stub ignores the listener's answer, so a tap does nothing else; in the
                    // kit, false lets the kit handle the click itself.
                    IMCenter.conversationClickListener().onMessageClick(this, v, message);
                }
            });
            messageList.addView(row);
        }
    }

    private static String nameOf(String userId) {
        UserInfo info = RongUserInfoManager.getInstance().getUserInfo(userId);
        return info != null && info.getName() != null ? info.getName() : userId;
    }
}

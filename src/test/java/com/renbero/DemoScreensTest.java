package com.renbero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ai.renbero.activity.AiDirectRecognitionActivity;
import com.ai.renbero.base.AiProperty;
import com.ai.renbero.common.CommonReCallback;
import com.ai.renbero.common.InteractCallback;
import com.ai.renbero.common.NoticeCallback;
import com.ai.renbero.common.OpenGalleryCallback;
import com.renbero.activity.DemoAiCameraActivity;
import com.renbero.activity.TestActivity;
import com.renbero.fragment.DemoAiCameraFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

/**
 * The test and demo screens, started by the host: TestActivity's three input modes, and the demo
 * screen that hosts the AI module's camera page.
 */
@RunWith(RobolectricTestRunner.class)
public class DemoScreensTest {

    @Rule
    public TestServer server = new TestServer();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void inputModesFilterWhatIsTyped() {
        Activity test = Host.start(new Intent(app, TestActivity.class));
        EditText edit = test.findViewById(R.id.editText);

        // Whole numbers: at most 10 characters.
        test.findViewById(R.id.buttonB).performClick();
        assertEquals(InputType.TYPE_CLASS_NUMBER, edit.getInputType());
        type(edit, "123456789012");
        assertEquals("1234567890", edit.getText().toString());

        // Decimals: at most 3 places; the length cap of the last mode is gone.
        edit.setText("");
        test.findViewById(R.id.buttonC).performClick();
        assertEquals(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, edit.getInputType());
        type(edit, "123456789012.34567");
        assertEquals("123456789012.345", edit.getText().toString());

        // Free text: nothing is filtered any more.
        test.findViewById(R.id.buttonA).performClick();
        assertEquals(InputType.TYPE_CLASS_TEXT, edit.getInputType());
        type(edit, "67 kg");
        assertEquals("123456789012.34567 kg", edit.getText().toString());
    }

    @Test
    public void aDotIsRefusedWhereItWouldLeaveTooManyPlaces() {
        Activity test = Host.start(new Intent(app, TestActivity.class));
        EditText edit = test.findViewById(R.id.editText);
        test.findViewById(R.id.buttonC).performClick();
        type(edit, "12345");
        // The filter judges the text the edit would make, wherever it is made.
        edit.getText().insert(1, ".");
        assertEquals("12345", edit.getText().toString());
        edit.getText().insert(2, ".");
        assertEquals("12.345", edit.getText().toString());
        edit.getText().insert(6, "6");
        assertEquals("12.345", edit.getText().toString());
    }

    @Test
    public void demoCameraIsTheAiCameraPage() throws Exception {
        // FileProvider keeps the roots of the first test of the JVM: forget them.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // As this app sets the AI module up (no InteractCallback), the demo screen stays empty.
        Activity empty = Host.start(new Intent(app, DemoAiCameraActivity.class));
        assertNull(empty.findViewById(R.id.my_content));

        AiProperty.getInstance().setUp(app, new InteractCallback() {
            @Override
            public void onPublish(int type, String id, String para) {
            }

            @Override
            public void onSave(int type, String id, boolean isSaveOnly, NoticeCallback noticeCallback) {
            }

            @Override
            public void onOpenGallery(int allowTakePhoto, OpenGalleryCallback openGalleryCallback) {
            }

            @Override
            public void onCommonAction(Context mContext, int type, String para, CommonReCallback callback) {
            }
        }, 0, true);
        Activity demo = Host.start(new Intent(app, DemoAiCameraActivity.class)
                .putExtra(DemoAiCameraActivity.EXTRA_CAMERA_MODE, 1));
        Fragment page = ((FragmentActivity) demo).getSupportFragmentManager().findFragmentById(R.id.my_content);
        assertTrue(String.valueOf(page), page instanceof DemoAiCameraFragment);
        assertEquals(View.GONE, demo.findViewById(R.id.shade_view).getVisibility());

        // No camera device here: the page asks the camera app, whose part the test plays.
        demo.findViewById(R.id.take_photo_img).performClick();
        ShadowActivity shadow = Shadows.shadowOf(demo);
        Intent capture = shadow.getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File dir = "external_cache".equals(output.getPathSegments().get(0)) ? app.getExternalCacheDir() : app.getCacheDir();
        Files.write(new File(dir, output.getLastPathSegment()).toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF});
        shadow.receiveResult(capture, Activity.RESULT_OK, new Intent());
        // Mode 1 (non-ferrous): the photo goes to the direct recognition.
        Intent next = shadow.getNextStartedActivity();
        assertEquals(AiDirectRecognitionActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Types the text one character at a time, as a keyboard does. */
    private static void type(EditText edit, String text) {
        for (char c : text.toCharArray()) {
            edit.getText().append(c);
        }
    }
}

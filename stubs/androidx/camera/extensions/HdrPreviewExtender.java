/*
 * Stand-in for androidx.camera.extensions.HdrPreviewExtender (the vendor-extension API of
 * CameraX before 1.0.0-alpha28), which no version served by Maven Central has. HDR comes from a
 * device maker's extension library, which no build here carries, so it is never available.
 */
package androidx.camera.extensions;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.Preview;

public final class HdrPreviewExtender {

    private HdrPreviewExtender() {
    }

    public static HdrPreviewExtender create(Preview.Builder builder) {
        return new HdrPreviewExtender();
    }

    public boolean isExtensionAvailable(CameraSelector cameraSelector) {
        return false;
    }

    /** Nothing to enable: the extension is never available. */
    public void enableExtension(CameraSelector cameraSelector) {
    }
}

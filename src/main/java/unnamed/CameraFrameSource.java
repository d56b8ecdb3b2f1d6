/*
 * Describes a frame source's size, format, image limit and Surface, its image access, start and
 * close, and a listener run on a given Executor.
 */
package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;

public interface CameraFrameSource {
    int getWidth();

    int getHeight();

    void close();

    Surface getSurface();

    ImageFrame getImageReader();

    int getFormat();

    void startCapture();

    void setListener(ResultListener listener, Executor executor);

    int getMaxImages();

    ImageFrame getLatestImage();
}

/*
 * Callback interface whose single method receives a CameraFrameSource result.
 */
package unnamed;

public interface ResultListener {
    public void onResult(CameraFrameSource result);
}

/*
 * Converts one kind of image request data into another form, chosen by the type given at
 * construction. Byte arrays become ByteBuffers, local URIs become Files, web URL holders yield
 * their string, and resource ids and named resource URIs become numeric android.resource URIs;
 * anything else is parsed as a URI string. Cases that cannot be mapped return null.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageKeyMapper {
    public final int type;

    public ImageKeyMapper(int i) {
        type = i;
    }

    public final Object map(Object data, DecodeOptions options) throws PackageManager.NameNotFoundException {
        int type = this.type;
        String text = "";
        Object result = null;
        switch (type) {
            case 0:
                // The buffer is backed by the same array, so later writes to the array show
                // through the buffer.
                return ByteBuffer.wrap((byte[]) data);
            case 1:
                {
                    Uri uri = (Uri) data;
                    if (!ImageUtils.isAssetUri(uri)) {
                        String scheme = uri.getScheme();
                        if (scheme == null || scheme.equals("file")) {
                            String path = uri.getPath();
                            if (TextChecks.startsWithChar(path != null ? path : text, '/')
                                    && (String) ListHelpers.firstOrNull(uri.getPathSegments()) != null) {
                                if (Equality.areEqual(uri.getScheme(), "file")) {
                                    String filePath = uri.getPath();
                                    if (filePath != null) {
                                        result = new File(filePath);
                                    }
                                } else {
                                    result = new File(uri.toString());
                                }
                            }
                        }
                    }
                    return result;
                }
            case 2:
                return ((WebUrl) data).url;
            case 3:
                {
                    int resId = ((Number) data).intValue();
                    Context context = options.context;
                    try {
                        if (context.getResources().getResourceEntryName(resId) == null) {
                            return result;
                        }
                    } catch (Resources.NotFoundException e) {
                        return result;
                    }
                    result = Uri.parse("android.resource://" + context.getPackageName() + "/" + resId);
                    return result;
                }
            case 4:
                {
                    Uri uri = (Uri) data;
                    if (Equality.areEqual(uri.getScheme(), "android.resource")) {
                        String authority = uri.getAuthority();
                        if (authority != null && !TextChecks.isBlank(authority) && uri.getPathSegments().size() == 2) {
                            String packageName = uri.getAuthority();
                            if (packageName != null) {
                                text = packageName;
                            }
                            Resources resources = options.context.getPackageManager().getResourcesForApplication(text);
                            List<String> pathSegments = uri.getPathSegments();
                            String resType = pathSegments.get(0);
                            int identifier = resources.getIdentifier(pathSegments.get(1), resType, text);
                            // An identifier of 0 means no match, so the URI goes to reportInvalid
                            // and null is returned if that call returns.
                            if (identifier != 0) {
                                result = Uri.parse("android.resource://" + text + "/" + identifier);
                            } else {
                                Failures.reportInvalid(uri, "Invalid android.resource URI: ");
                            }
                        }
                    }
                    return result;
                }
            default:
                return Uri.parse((String) data);
        }
    }
}

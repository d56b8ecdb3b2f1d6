/*
 * Supplies an image cache on demand, chosen by kind: kind 0 builds a new memory cache from the
 * source's context on every call, and any other kind returns a disk cache shared through
 * DiskCacheHolder. The disk cache is created lazily under the holder's lock, in an image_cache
 * folder inside the app's cache directory, and stored so that later calls return the stored
 * instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.StatFs;

import java.io.File;

public final class ImageCacheProvider implements Function0Callback {
    public final int kind;
    public final TooltipWindow source;

    public ImageCacheProvider(TooltipWindow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override // unnamed.Function0Callback
    public final Object invoke() {
        int kind = this.kind;
        TooltipWindow source = this.source;
        switch (kind) {
            case 0:
                return new MemoryCacheBuilder(source.context).build();
            default:
                {
                    DiskCacheHolder lock = DiskCacheHolder.INSTANCE;
                    Context context = source.context;
                    ImageDiskCache diskCache;
                    // The lock means concurrent first calls create at most one cache, and the null
                    // check inside it reuses a cache that already exists.
                    synchronized (lock) {
                        diskCache = DiskCacheHolder.diskCache;
                        if (diskCache == null) {
                            FileStore fileSystem = FileSystems.system;
                            TaskDispatcher defaultDispatcher = DispatcherDefaults.defaultDispatcher;
                            IoScheduler cleanupDispatcher = IoScheduler.INSTANCE;
                            Bitmap.Config[] validConfigs = ImageUtils.validConfigs;
                            File cacheDir = context.getCacheDir();
                            if (cacheDir == null) {
                                throw new IllegalStateException("cacheDir == null");
                            }
                            cacheDir.mkdirs();
                            File file = FilePaths.resolve(cacheDir, "image_cache");
                            String separator = StoragePath.separator;
                            StoragePath directory = PathFactory.fromFile(file);
                            long maxSize;
                            if (0.02 > 0.0) {
                                // 10 MB stays as the size if StatFs or the volume query throws,
                                // because the empty catch leaves maxSize unchanged. For example, a
                                // 64 GB volume gives about 1.28 GB, which is clamped down to 250
                                // MB, and a 200 MB volume gives 4 MB, which is raised to 10 MB.
                                maxSize = 10485760L;
                                try {
                                    File directoryFile = directory.toFile();
                                    directoryFile.mkdir();
                                    String absolutePath = directoryFile.getAbsolutePath();
                                    StatFs fs = new StatFs(absolutePath);
                                    // 2% of the volume, kept between 10 MB and 250 MB
                                    maxSize = Ranges.coerceIn((long) (0.02 * fs.getBlockCountLong() * fs.getBlockSizeLong()),
                                            10485760L, 262144000L);
                                } catch (Exception e) {}
                            } else {
                                maxSize = 0L;
                            }
                            // The cache is stored in the static field before it is returned, so
                            // later calls from any provider instance reuse it.
                            diskCache = DiskCacheHolder.diskCache = new ImageDiskCache(maxSize, cleanupDispatcher, fileSystem, directory);
                        }
                    }
                    return diskCache;
                }
        }
    }
}

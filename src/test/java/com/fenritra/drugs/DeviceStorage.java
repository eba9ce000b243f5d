package com.fenritra.drugs;

import android.os.storage.StorageManager;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.UUID;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric shadow (robolectric.properties): the phone's internal storage as StorageManager reports it.
 * Robolectric's StorageManager has no storage service behind it (its volume list is null), so asking for the
 * volume of the app's files dir fails; a phone answers the internal volume and its allocatable bytes.
 */
@Implements(StorageManager.class)
public class DeviceStorage {

    @Implementation
    protected UUID getUuidForPath(File path) throws IOException {
        // Both sides are canonical, so a symlinked or relative path still matches its data dir.
        String dataDir = RuntimeEnvironment.getApplication().getApplicationInfo().dataDir;
        if (path.getCanonicalPath().startsWith(new File(dataDir).getCanonicalPath())) {
            return StorageManager.UUID_DEFAULT;
        }
        // Any path outside the data dir has no volume.
        throw new FileNotFoundException("Failed to find a storage device for " + path);
    }

    @Implementation
    protected long getAllocatableBytes(UUID storageUuid) {
        // The host disk's usable space under the data dir is given as what the internal volume can
        // allocate.
        return new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir).getUsableSpace();
    }
}

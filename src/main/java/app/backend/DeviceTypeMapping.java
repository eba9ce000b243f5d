/*
 * Builds a table indexed by DeviceType ordinal that maps Android, Fire and Huawei to 1, 2 and 3,
 * and leaves every other constant at 0.
 */
package app.backend;

import device.DeviceType;

public abstract class DeviceTypeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] iArr = new int[DeviceType.values().length];
        iArr[DeviceType.Android.ordinal()] = 1;
        iArr[DeviceType.Fire.ordinal()] = 2;
        iArr[DeviceType.Huawei.ordinal()] = 3;
        $EnumSwitchMapping$0 = iArr;
    }
}

// Stand-in for accompanist's PermissionState under the name that app/obdevan gives it: the permission's status, read as getStatus().
package app.location;

import com.google.accompanist.permissions.PermissionStatus;

public interface ActionChipSource {
    PermissionStatus getStatus();
}

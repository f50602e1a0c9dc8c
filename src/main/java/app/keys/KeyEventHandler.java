/*
 * Input node that handles key presses and releases, each returning a boolean.
 */
package app.keys;

import app.node.InputNode;

import android.view.KeyEvent;

public interface KeyEventHandler extends InputNode {
    boolean onKeyDown(KeyEvent keyEvent);

    boolean onKeyUp(KeyEvent keyEvent);
}

/*
 * Abstract base joining ScreenContract and ViewContract without adding members; subclasses must
 * implement both.
 */
package app.ui.base;

import screen.ScreenContract;
import view.ViewContract;

public abstract class AbstractAlertScreenB implements ScreenContract, ViewContract {
}

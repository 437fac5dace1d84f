/*
 * Empty ViewModel with no state or methods of its own.
 */
package io.dcloud.publish_module.ui.shop.function;

import androidx.lifecycle.ViewModel;

public class ProductViewModel extends ViewModel {
}

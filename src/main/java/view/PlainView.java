/*
 * Marker interface that adds no methods beyond BaseView.
 */
package view;

import base.BaseView;

public interface PlainView extends BaseView {
}

// Stand-in for RongCloud's IM SDK (not served), its kit: the list a row provider binds for; the list handles
// the row's clicks.
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
}

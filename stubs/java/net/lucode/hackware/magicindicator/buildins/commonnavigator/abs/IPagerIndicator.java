// Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator): the type of a
// shared indicator drawn under the titles; the app supplies none.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerIndicator {
}

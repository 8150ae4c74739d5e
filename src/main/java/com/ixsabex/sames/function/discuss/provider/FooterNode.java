/*
 * Footer node under a comment's replies, with no children or footer of its own; FooterNodeProvider
 * draws it according to state.
 */
package com.ixsabex.sames.function.discuss.provider;

import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.entity.node.NodeFooterImp;

import java.util.List;

public class FooterNode extends BaseExpandNode implements NodeFooterImp {
      /**
       * 0, 1 and any other value select three layouts of the open and close controls.
       */
      public int state = 0;

      @Override
      public List<BaseNode> getChildNode() {
         return null;
      }

      @Override
      public BaseNode getFooterNode() {
         return null;
      }
}

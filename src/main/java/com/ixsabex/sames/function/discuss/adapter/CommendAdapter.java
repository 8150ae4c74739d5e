/*
 * Node-tree RecyclerView adapter for a two-level comment list: top-level comments, their replies
 * and a footer under each comment, each drawn by its own provider. getItemType maps node classes
 * to the same view-type numbers the providers return, so each node reaches its matching provider.
 * Load-more support comes from the library's BaseLoadMoreModule.
 */
package com.ixsabex.sames.function.discuss.adapter;

import com.ixsabex.sames.function.discuss.provider.FirstNode;
import com.ixsabex.sames.function.discuss.provider.FirstNodeProvider;
import com.ixsabex.sames.function.discuss.provider.FooterNode;
import com.ixsabex.sames.function.discuss.provider.FooterNodeProvider;
import com.ixsabex.sames.function.discuss.provider.SecondNode;
import com.ixsabex.sames.function.discuss.provider.SecondNodeProvider;
import com.chad.library.adapter.base.BaseNodeAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public class CommendAdapter extends BaseNodeAdapter implements LoadMoreModule {
      public CommendAdapter() {
         super();
         // Top-level comments are full-span, so in a grid layout they take the whole row.
         addFullSpanNodeProvider(new FirstNodeProvider());
         addNodeProvider(new SecondNodeProvider());
         addFooterNodeProvider(new FooterNodeProvider());
      }

     @Override
      public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter adapter) {
         return new BaseLoadMoreModule(adapter);
      }

     /**
      * 一级评论、二级评论和 footer 的类型分别为 0、1、2，其余返回 -1
      * @param data adapter list
      * @param position the position of node`s data
      * @return item view type
      */
     @Override
     public int getItemType(List<? extends BaseNode> data, int position) {
        // The numbers must match each provider's getItemViewType: FirstNodeProvider 0,
        // SecondNodeProvider 1, FooterNodeProvider 2.
        BaseNode item = data.get(position);
        if (item instanceof FirstNode) {
           return 0;
        } else if (item instanceof SecondNode) {
           return 1;
        } else if (item instanceof FooterNode) {
           return 2;
        } else {
           // No provider is registered for -1.
           return -1;
        }
     }
}

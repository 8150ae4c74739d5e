package com.star.common.adapter.provider

import com.star.common.adapter.BaseNodeAdapter
import com.star.common.adapter.entity.node.BaseNode

abstract class BaseNodeProvider : BaseItemProvider<BaseNode>() {
    override fun getAdapter(): BaseNodeAdapter? {
        // Yields null, not an exception, when the adapter isn't a BaseNodeAdapter.
        return super.getAdapter() as? BaseNodeAdapter
    }
}

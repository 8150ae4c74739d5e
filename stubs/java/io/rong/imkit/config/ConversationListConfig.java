// Stand-in for RongCloud's IM SDK (not served), its kit: the conversation list's row providers.
package io.rong.imkit.config;

import io.rong.imkit.conversationlist.provider.BaseConversationProvider;

import java.util.ArrayList;
import java.util.List;

public class ConversationListConfig {
    private final List<BaseConversationProvider> providers = new ArrayList<>();

    /** Providers added later come first; one of the same class is replaced. The kit's own row comes last. */
    public void addProvider(BaseConversationProvider provider) {
        providers.removeIf(p -> p.getClass() == provider.getClass());
        providers.add(0, provider);
    }

    public List<BaseConversationProvider> getProviders() {
        return providers;
    }
}

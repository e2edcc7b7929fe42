package unnamed;

import java.util.ArrayList;

/**
 * Keeps the booking the booking host was opened for: the referral becomes the express session's,
 * and the booking is kept in the express settings for the host and the screens it opens.
 */
public class OrderHistoryPresenter2 {

    public final OrderDraft draft;

    public OrderHistoryPresenter2(AppGraph appGraph, OrderDraft draft, ArrayList<String> referralPhones) {
        this.draft = draft;
        if (draft.phones == null) {
            draft.phones = referralPhones;
        }
        DaggerExpressComponent component = appGraph.getComponent();
        component.sessionProvider.get().setReferralId(draft.id);
        component.preferencesProvider.get().setOrderDraftJson(JsonUtils.gson.toJson(draft));
    }
}

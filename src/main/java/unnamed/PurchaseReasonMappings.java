package unnamed;

/**
 * The switch table javac writes for a switch over PurchaseReason: each reason's ordinal maps to its
 * case number, in the enum's order from 1 (INSUFFICIENT_CREDITS 1, RECHARGE 2, MEMBER_EXCLUSIVE 3).
 */
public final class PurchaseReasonMappings {
    public static final int[] $SwitchMap$unnamed$PurchaseReason;

    static {
        PurchaseReason[] reasons = PurchaseReason.values();
        $SwitchMap$unnamed$PurchaseReason = new int[reasons.length];
        for (int i = 0; i < reasons.length; i++) {
            $SwitchMap$unnamed$PurchaseReason[reasons[i].ordinal()] = i + 1;
        }
    }

    private PurchaseReasonMappings() {
    }
}

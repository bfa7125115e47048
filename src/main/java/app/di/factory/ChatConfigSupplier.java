/*
 * Lazily builds a TicketListSource from the supportRepository field of the given
 * SupportDataManagerImpl and the stored number. The id fixed at construction decides which boolean
 * flag the source gets.
 */
package app.di.factory;

import kotlin.jvm.functions.Function0;

import support2.TicketListSource;

public final class ChatConfigSupplier implements Function0 {
    public final int id;
    public final SupportDataManagerImpl dataManager;
    public final Integer number;

    /**
     * The parameter order is manager, number, then id, which differs from the order in which the
     * fields are assigned.
     */
    public ChatConfigSupplier(SupportDataManagerImpl supportDataManagerImpl, Integer num, int i) {
        this.id = i;
        this.dataManager = supportDataManagerImpl;
        this.number = num;
    }

    // id 0 builds the source with the flag off, any other id with it on.
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                // The number is passed through as-is, and no null check is made on the boxed value
                // here.
                return new TicketListSource(this.dataManager.supportRepository, false, this.number);
            default:
                return new TicketListSource(this.dataManager.supportRepository, true, this.number);
        }
    }
}

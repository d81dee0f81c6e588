/*
 * Android ViewModel behind the purchase screen. Construction takes its collaborators from the
 * global PayClientHolder.dependencies, so the pay client must be created first. It then turns the
 * active purchase into the initial PurchaseScreenState; a missing purchase is reported and sent as
 * a failure result through handleError. Next it sets the flow controller's screen state to
 * Loading, emits InvoiceReceived on the event bus when an invoice is known, and starts an
 * asynchronous chain that loads purchase information and delivers the outcome on the main
 * dispatcher. onCleared disposes that chain.
 */
package ru.rustore.sdk.pay.internal;

import androidx.lifecycle.ViewModel;

import java.util.Objects;

import lambdas.ErrorReporter;
import ru.rustore.sdk.pay.model.InvoiceId;
import ru.rustore.sdk.pay.model.OrderId;
import ru.rustore.sdk.pay.model.ProductId;
import ru.rustore.sdk.pay.model.ProductType;
import ru.rustore.sdk.pay.model.PurchaseId;
import ru.rustore.sdk.pay.model.PurchaseType;
import ru.rustore.sdk.pay.model.Quantity;
import ru.rustore.sdk.pay.model.RuStorePaymentException;
import ru.rustore.sdk.reactive.core.Dispatchers;
import ru.rustore.sdk.reactive.core.Disposable;
import ru.rustore.sdk.reactive.single.SingleFlatMapKt;
import ru.rustore.sdk.reactive.single.SingleMapKt;
import ru.rustore.sdk.reactive.single.SingleObserveOnKt;
import ru.rustore.sdk.reactive.single.SingleSubscribeKt;
import ru.rustore.sdk.reactive.subject.MutableStateSubject;
import ru.rustore.sdk.reactive.subject.Subject;
import ru.rustore.sdk.reactive.subject.SubjectExtensionsKt;

public final class PurchaseViewModel extends ViewModel {

    public final PurchaseId purchaseId;
    public final PurchaseTypeController purchaseTypeController;
    public final PaymentService paymentService;
    public final Checkout checkout;
    public final Billing billing;
    public final PurchaseEventSender eventSender;
    public final EventHolder eventHolder;
    /**
     * Writable screen state, starting as Empty; stateFlow wraps this same subject through
     * asSubject for observers.
     */
    public final MutableStateSubject<PurchaseScreenState> stateSubject;
    public final Subject<PurchaseScreenState> stateFlow;
    /**
     * Handle of the purchase-info loading chain, kept so that onCleared can stop delivery.
     */
    public final Disposable subscription;

    public PurchaseViewModel(PurchaseId purchaseId) {
        // Null dependencies means the client was never initialised; the else branch at the end
        // then throws RuStorePayClientNotCreated before any field is set.
        PayDependencies dependencies = PayClientHolder.dependencies;
        if (dependencies != null) {
            // purchaseId, eventSender and stateSubject are assigned before the active-purchase
            // checks because handleError, which those checks can call, reads all three.
            this.purchaseId = purchaseId;
            ActivePurchaseHolder activePurchaseHolder = dependencies.activePurchaseHolder.getValue();
            ApplicationPurchaseHolder applicationHolder = dependencies.applicationPurchaseHolder.getValue();
            ProductPurchaseHolder productHolder = dependencies.productPurchaseHolder.getValue();
            PurchaseFlowController holder = dependencies.purchaseFlowController.getValue();
            this.checkout = dependencies.checkout.getValue();
            this.purchaseTypeController = dependencies.purchaseTypeController.getValue();
            this.paymentService = dependencies.paymentService.getValue();
            this.eventSender = dependencies.purchaseEventSender.getValue();
            EventHolder eventHolder = dependencies.analyticsProvider.getValue();
            this.eventHolder = eventHolder;
            DiscountProvider discounts = dependencies.discountProvider.getValue();
            OptionSource optionSource = dependencies.optionSource.getValue();
            this.billing = dependencies.billing.getValue();
            MutableStateSubject<PurchaseScreenState> mutableStateSubject = new MutableStateSubject<>(PurchaseScreenState.Empty.INSTANCE);
            this.stateSubject = mutableStateSubject;
            this.stateFlow = SubjectExtensionsKt.asSubject(mutableStateSubject);
            InvoiceId invoiceId = null;
            // Branches on the kind of active purchase. A branch whose stored purchase is null
            // reports RuStorePayInvalidActivePurchase through eventHolder's eventCallback, then
            // passes it to handleError. The subject still holds Empty at that point, so the result
            // is a product failure in which only this.purchaseId is set.
            ActivePurchase activeType = activePurchaseHolder.dependency.state.activePurchase;
            if (activeType instanceof ActivePurchase.Application) {
                ApplicationPurchase applicationPurchase = applicationHolder.applicationStore.current.purchase;
                if (applicationPurchase == null) {
                    RuStorePaymentException.RuStorePayInvalidActivePurchase remoteError = new RuStorePaymentException.RuStorePayInvalidActivePurchase("Application purchase is null.", null);
                    Objects.requireNonNull(remoteError);
                    ErrorReporter.report(eventHolder.eventCallback, remoteError);
                    handleError(remoteError);
                } else {
                    mutableStateSubject.setValue(new PurchaseScreenState.Application(applicationPurchase));
                }
            } else if (activeType instanceof ActivePurchase.Product) {
                ProductPurchase productPurchase = productHolder.productStore.current.purchase;
                if (productPurchase == null) {
                    RuStorePaymentException.RuStorePayInvalidActivePurchase remoteError2 = new RuStorePaymentException.RuStorePayInvalidActivePurchase("Product purchase is null.", null);
                    Objects.requireNonNull(remoteError2);
                    ErrorReporter.report(eventHolder.eventCallback, remoteError2);
                    handleError(remoteError2);
                } else {
                    // A plain product carries the current discounts and the enabled flag from
                    // optionSource's settings.
                    mutableStateSubject.setValue(new PurchaseScreenState.Product(productPurchase, discounts.current(), optionSource.settings.flags.enabled));
                }
            } else if (activeType instanceof ActivePurchase.SubscriptionUpdate) {
                ProductPurchase subscriptionPurchase = productHolder.productStore.current.purchase;
                if (subscriptionPurchase == null) {
                    RuStorePaymentException.RuStorePayInvalidActivePurchase remoteError3 = new RuStorePaymentException.RuStorePayInvalidActivePurchase("Update subscription purchase is null.", null);
                    Objects.requireNonNull(remoteError3);
                    ErrorReporter.report(eventHolder.eventCallback, remoteError3);
                    handleError(remoteError3);
                } else {
                    // A subscription update reads the same product store as a plain product but
                    // always passes false for that flag.
                    mutableStateSubject.setValue(new PurchaseScreenState.Product(subscriptionPurchase, discounts.current(), false));
                }
            } else if (activeType == null) {
                RuStorePaymentException.RuStorePayInvalidActivePurchase remoteError4 = new RuStorePaymentException.RuStorePayInvalidActivePurchase("Active purchase is null", null);
                Objects.requireNonNull(remoteError4);
                ErrorReporter.report(eventHolder.eventCallback, remoteError4);
                handleError(remoteError4);
            }

            // invoiceId comes from whichever purchase the screen now shows. After any error branch
            // the state is Empty, so no InvoiceReceived event is emitted below.
            PurchaseScreenState currentState = mutableStateSubject.getValue();
            if (currentState instanceof PurchaseScreenState.Empty) {
                invoiceId = null;
            } else if (currentState instanceof PurchaseScreenState.Application) {
                invoiceId = ((PurchaseScreenState.Application) currentState).purchase.invoiceId;
            } else if (currentState instanceof PurchaseScreenState.Product) {
                invoiceId = ((PurchaseScreenState.Product) currentState).purchase.invoiceId;
            } else {
                // Any other state type ends construction with an exception.
                throw new kotlin.NoWhenBranchMatchedException();
            }

            // getClass() here and on the loader objects below throws NullPointerException early if
            // the object is null; the screen state is set to Loading before any request starts.
            holder.getClass();
            ScreenStateHolder target = holder.screenStateHolder;
            ScreenState.Loading newState = ScreenState.Loading.INSTANCE;
            if (target == null) {
                throw null;
            }
            if (newState == null) {
                throw null;
            }
            target.state = newState;

            if (invoiceId != null) {
                // The event carries the purchaseId passed to the constructor, not the id stored in
                // the purchase.
                PurchaseEvent.InvoiceReceived event = new PurchaseEvent.InvoiceReceived(purchaseId, invoiceId);
                PurchaseEventBus eventBus = holder.eventBus;
                if (eventBus == null) {
                    throw null;
                }
                eventBus.channel.events.emit(event);
            }

            PurchaseInfoLoader purchaseFlow = holder.purchaseInfoLoader;
            purchaseFlow.getClass();
            PurchaseInfoRepository infoRepository = purchaseFlow.repository;
            infoRepository.getClass();
            PurchaseInfoDataSource dataSource = infoRepository.dataSource;
            dataSource.getClass();

            // Stages run in order: load with a fixed string and purchaseId, flatMap through
            // ExecuteRequest with the data source's client, then map through ParseResponse,
            // MapPurchaseInfo and HandlePurchaseInfo. observeOn moves the final callbacks to the
            // main dispatcher, where OnPurchaseInfoLoaded or OnPurchaseInfoFailed receives this
            // view model. The chain starts even when an error left the state Empty.
            this.subscription = SingleSubscribeKt.subscribe(
                SingleObserveOnKt.observeOn(
                    SingleMapKt.map(
                        SingleMapKt.map(
                            SingleMapKt.map(
                                SingleFlatMapKt.flatMap(
                                    dataSource.load("ERIP", purchaseId),
                                    new ExecuteRequest(dataSource.client)),
                                new ParseResponse(infoRepository)),
                            new MapPurchaseInfo(purchaseFlow.mapper)),
                        new HandlePurchaseInfo(purchaseId, holder)),
                    Dispatchers.INSTANCE.getMain()),
                new OnPurchaseInfoLoaded(this),
                new OnPurchaseInfoFailed(this));
        } else {
            throw new RuStorePaymentException.RuStorePayClientNotCreated("To get an instance of the RuStorePayClient, you must first initialize it", null);
        }
    }

    /**
     * Builds the failure from the current screen: Application gives an application failure,
     * Product or Empty a product failure. Any other state throws without sending anything.
     */
    public final void handleError(Throwable t) {
        PurchaseResult error;
        // Reads the state at the time of the call, so calls made during construction see Empty.
        PurchaseScreenState currentState = stateSubject.getValue();
        if (currentState instanceof PurchaseScreenState.Empty) {
            error = buildError(null, t);
        } else if (currentState instanceof PurchaseScreenState.Application) {
            ApplicationPurchase applicationPurchase = ((PurchaseScreenState.Application) currentState).purchase;
            error = new PurchaseResult.Application.Failure(
                applicationPurchase.purchaseId,
                applicationPurchase.invoiceId,
                applicationPurchase.purchaseType,
                t);
        } else if (currentState instanceof PurchaseScreenState.Product) {
            error = buildError(((PurchaseScreenState.Product) currentState).purchase, t);
        } else {
            throw new kotlin.NoWhenBranchMatchedException();
        }
        // getClass() throws NullPointerException early if eventSender is null, before the failure
        // goes to its resultSink.
        PurchaseEventSender sender = eventSender;
        sender.getClass();
        sender.resultSink.send(error, false);
    }

    /**
     * Each field comes from purchaseData when it is present. With null purchaseData only
     * purchaseId is filled, taken from this view model, and every other field, sandbox included,
     * is null.
     */
    public final PurchaseResult.Product.Failure buildError(ProductPurchase purchaseData, Throwable t) {
        PurchaseId purchaseId = purchaseData != null ? purchaseData.purchaseId : this.purchaseId;
        InvoiceId invoiceId = purchaseData != null ? purchaseData.invoiceId : null;
        OrderId orderId = purchaseData != null ? purchaseData.orderId : null;
        // Quantity needs both purchaseData and its quantityInfo to be non-null; otherwise it stays
        // null.
        Quantity quantity = (purchaseData == null || purchaseData.quantityInfo == null) ? null : purchaseData.quantityInfo.getQuantity();
        ProductId productId = purchaseData != null ? purchaseData.productId : null;
        PurchaseType purchaseType = purchaseData != null ? purchaseData.purchaseType : null;
        ProductType productType = purchaseData != null ? purchaseData.productType : null;
        // Boxed so that a missing purchase gives null rather than false.
        Boolean sandbox = purchaseData != null ? Boolean.valueOf(purchaseData.sandbox) : null;

        return new PurchaseResult.Product.Failure(orderId, purchaseId, productId, invoiceId, quantity, purchaseType, sandbox, productType, t);
    }

    @Override
    public void onCleared() {
        // Disposing stops the loading chain from delivering results to this cleared view model;
        // super.onCleared runs afterwards.
        Disposable sub = subscription;
        if (sub != null) {
            sub.dispose();
        }
        super.onCleared();
    }
}

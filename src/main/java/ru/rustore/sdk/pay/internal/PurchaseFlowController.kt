/*
 * Loads a purchase's info from the payment server as a chain of function objects whose types fit
 * end to end. PurchaseInfoDataSource builds the request, ExecuteRequest sends it, ParseResponse
 * checks the code and parses JSON, MapPurchaseInfo reads the id and status, and HandlePurchaseInfo
 * stores them in the controller's screen state. OnPurchaseInfoLoaded and OnPurchaseInfoFailed
 * close the chain by notifying the purchase view model. The controller groups the state holder,
 * event bus and loader that these steps and the screens share.
 */
package ru.rustore.sdk.pay.internal

import org.json.JSONObject
import ru.rustore.sdk.pay.model.InvoiceId
import ru.rustore.sdk.pay.model.PurchaseId
import ru.rustore.sdk.reactive.single.Single
import ru.rustore.sdk.reactive.subject.MutableStateSubject

/** Load state of the purchase flow, its event bus and its purchase info loader. */
class PurchaseFlowController(
    @JvmField val screenStateHolder: ScreenStateHolder,
    @JvmField val eventBus: PurchaseEventBus,
    @JvmField val purchaseInfoLoader: PurchaseInfoLoader
)

class ScreenStateHolder {
    /**
     * Starts Idle; HandlePurchaseInfo sets Content, which PurchaseInfoFragment reads.
     */
    @JvmField var state: ScreenState = ScreenState.Idle
}

sealed class ScreenState {
    object Idle : ScreenState()
    object Loading : ScreenState()
    class Content(val info: PurchaseInfo) : ScreenState()
}

sealed class PurchaseEvent {
    data class InvoiceReceived(val purchaseId: PurchaseId, val invoiceId: InvoiceId) : PurchaseEvent()
}

class PurchaseEventBus {
    @JvmField val channel = Channel()

    class Channel {
        @JvmField val events = Stream()
    }

    /** The last event emitted, observable. */
    class Stream {
        /**
         * Only the latest event is held; each emit replaces it.
         */
        val last = MutableStateSubject<PurchaseEvent?>(null)
        fun emit(event: PurchaseEvent) {
            last.value = event
        }
    }
}

/** A purchase as the payment server describes it. */
data class PurchaseInfo(val purchaseId: PurchaseId, val status: String)

class PurchaseInfoLoader(@JvmField val repository: PurchaseInfoRepository, @JvmField val mapper: PurchaseInfoMapper)

class PurchaseInfoRepository(@JvmField val dataSource: PurchaseInfoDataSource) {
    fun parse(response: HttpResponse): JSONObject {
        // Any other code, including other 2xx ones, throws before the body is parsed and fails the
        // chain.
        if (response.code != 200) throw IllegalStateException("Purchase info request failed with code ${response.code}")
        return JSONObject(response.body)
    }
}

class PurchaseInfoDataSource(@JvmField val client: PaymentServer) {
    /**
     * Only builds the request and sends nothing: type "card" and purchase "p1" give
     * "api/v1/purchases/p1?paymentType=card".
     */
    fun load(paymentType: String, purchaseId: PurchaseId): Single<ApiRequest.RawRequest> = Single.create {
        it.success(ApiRequest.RawRequest("api/v1/purchases/${purchaseId.value}?paymentType=$paymentType", ""))
    }
}

class PurchaseInfoMapper {
    /**
     * getString throws JSONException when either key is missing.
     */
    fun map(json: JSONObject) = PurchaseInfo(PurchaseId(json.getString("purchaseId")), json.getString("status"))
}

class ExecuteRequest(private val client: PaymentServer) : (ApiRequest.RawRequest) -> Single<HttpResponse> {
    /**
     * execute runs synchronously when the Single is subscribed, so its thread is set by
     * subscribeOn, as ContentFragment does with io.
     */
    override fun invoke(request: ApiRequest.RawRequest): Single<HttpResponse> = Single.create { it.success(client.execute(request)) }
}

class ParseResponse(private val repository: PurchaseInfoRepository) : (HttpResponse) -> JSONObject {
    override fun invoke(response: HttpResponse) = repository.parse(response)
}

class MapPurchaseInfo(private val mapper: PurchaseInfoMapper) : (JSONObject) -> PurchaseInfo {
    override fun invoke(json: JSONObject) = mapper.map(json)
}

/** Keeps the loaded info in the flow's state; info for another purchase is an error. */
class HandlePurchaseInfo(private val purchaseId: PurchaseId, private val controller: PurchaseFlowController) :
    (PurchaseInfo) -> PurchaseInfo {
    override fun invoke(info: PurchaseInfo): PurchaseInfo {
        // A mismatch throws before the state is written, so the earlier state is kept.
        check(info.purchaseId == purchaseId) { "Purchase info is for ${info.purchaseId.value}, not ${purchaseId.value}" }
        controller.screenStateHolder.state = ScreenState.Content(info)
        return info
    }
}

/** Re-emits the screen state so that its observers redraw with the loaded info. */
class OnPurchaseInfoLoaded(private val viewModel: PurchaseViewModel) : (PurchaseInfo) -> Unit {
    override fun invoke(info: PurchaseInfo) {
        // Assigns the current value back so observers re-read; the info itself reaches them
        // through the state HandlePurchaseInfo stored.
        viewModel.stateSubject.value = viewModel.stateSubject.value
    }
}

class OnPurchaseInfoFailed(private val viewModel: PurchaseViewModel) : (Throwable) -> Unit {
    /**
     * Any error from the chain goes to the view model's handleError.
     */
    override fun invoke(error: Throwable) = viewModel.handleError(error)
}

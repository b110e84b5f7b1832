/*
 * Fans out ad lifecycle, reward, metrics, app-event and failure callbacks from several sources to
 * up to four optional listeners held in public fields. Each callback either builds an action
 * object and passes it to dispatch, or calls a listener method directly after its own null check.
 * Fields can be assigned or cleared at any time; an unset field simply drops that listener's share
 * of the event. Callbacks that reach both content and overlay listeners notify content first,
 * except onAdFailed.
 */
package app.core2;

public final class AdEventDispatcher implements overlay.OverlayCallback, appevents.AppEventReceiver, AdLifecycleListener, ads.binder.ClientAdListener, AdOpenListener, AdCloseListener, AdImpressionListener, server.ServerAdCallback, AdRewardListener, AdEventTarget {
   public ContentListener contentListener;
   public OverlayListener overlayListener;
   public ClickListener clickListener;
   public RewardListener rewardListener;
   public final relay.RelayAction listener = new relay.RelayAction(this, 8);

   /**
    * A null sink means no listener is registered, so the action is discarded and callers need no
    * check of their own.
    */
   public static void dispatch(AdEventTarget sink, ListenerAction action) {
      if (sink != null) {
         action.apply(sink);
      }

   }

   @Override
   public final void onAdStarted() {
      dispatch(this.contentListener, new StartAction(2));
      dispatch(this.overlayListener, new LeaveAction(5));
   }

   @Override
   public final void onAdLoaded() {
      dispatch(this.contentListener, new LoadAction(6));
      // onAdLoaded is the only callback here that reaches all four listener fields.
      dispatch(this.clickListener, new events.EventAction(7, 0));
      dispatch(this.overlayListener, new LoadedAction(5, 0));
      dispatch(this.rewardListener, new ReadyAction(1, 0));
   }

   @Override
   public final void onAdShown() {
      dispatch(this.contentListener, new ShowAction(6));
      dispatch(this.overlayListener, new events.EventAction(6, 0));
   }

   @Override
   public final void onRewardResumed() {
      dispatch(this.rewardListener, new ImpressionAction(6));
   }

   @Override
   public final void onAdOpened() {
      dispatch(this.contentListener, new LifecycleAction(7));
      dispatch(this.overlayListener, new OpenAction(7));
   }

   @Override
   public final void onRewardCompleted() {
      dispatch(this.rewardListener, new OpenAction(8));
   }

   @Override
   public final void onVideoStarted() {
      dispatch(this.rewardListener, new LifecycleAction(8));
   }

   @Override
   public final void onAdRendered() {
      dispatch(this.contentListener, new app.ads.RenderAction(5));
   }

   @Override
   public final void onAdLeftApplication() {
      dispatch(this.contentListener, new LeaveAction(6));
      dispatch(this.overlayListener, new RewardAction(5));
   }

   @Override
   public final void onAdClosed() {
      dispatch(this.contentListener, new ShowAction(7));
      dispatch(this.overlayListener, new CloseAction(5));
   }

   @Override
   public final void onAdImpression() {
      dispatch(this.contentListener, new ImpressionAction(5));
   }

   @Override
   public final void onVideoCompleted() {
      dispatch(this.rewardListener, new LoadAction(5));
   }

   @Override
   public final void onAdClicked() {
      dispatch(this.contentListener, new CloseAction(4));
      // The click listener is called directly, after the content listener has already been given
      // its action.
      if (this.clickListener != null) {
         this.clickListener.onAdClicked();
      }

   }

   @Override
   public final void onAdDismissed() {
      dispatch(this.overlayListener, new DismissAction(3));
   }

   @Override
   public final void onRewarded(RewardInfo variant, String state, String detail) {
      dispatch(this.contentListener, new RewardAction(4, 0));
      // Copied to a local so the null check and the call use the same listener even if the field
      // is reassigned in between.
      OverlayListener overlay = this.overlayListener;
      if (overlay != null) {
         overlay.onRewarded(variant, state, detail);
      }

   }

   @Override
   public final void onMetrics(ads.binder.AdMetrics metrics) {
      ContentListener content = this.contentListener;
      if (content != null) {
         content.onMetrics(metrics);
      }

      if (this.overlayListener != null) {
         this.overlayListener.onMetrics(metrics);
      }

      // The reward listener receives the metrics wrapped in a relay action, while the other two
      // get them by direct call.
      dispatch(this.rewardListener, new relay.RelayAction(7, metrics));
   }

   @Override
   public final void onAdFailed(ads.binder.AdErrorDetails error) {
      // The overlay listener hears of the failure before the content listener, unlike every other
      // callback here that notifies both.
      dispatch(this.overlayListener, new ErrorAction(0, error));
      dispatch(this.contentListener, new FailureAction(0, error));
   }

   @Override
   public final void onAppEvent(String name, String data) {
      ContentListener content = this.contentListener;
      if (content != null) {
         content.onAppEvent(name, data);
      }

   }

   @Override
   public final void onRewardStarted() {
      dispatch(this.rewardListener, new StartAction(3));
   }

   @Override
   public final void onRewardAmount(int amount) {
      dispatch(this.rewardListener, new rewards.RewardAmountAction(amount));
   }

   @Override
   public final void onRewardExpired() {
      RewardListener reward = this.rewardListener;
      if (reward != null) {
         reward.onRewardExpired();
      }

   }

}

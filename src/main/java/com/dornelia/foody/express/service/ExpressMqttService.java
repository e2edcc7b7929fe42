/*
 * Bound service that keeps an MQTT connection open and turns each incoming message into an
 * OrderEvent. Each event is pushed to orderSubject and the event bus, and a sound plays for two
 * known sound names. Callers set uid, username, topic and clientIdPrefix before calling
 * connectIfNeeded, because createClient and connectWithCredentials read them. After a successful
 * connect or an automatic reconnect, subscribeTopic runs. Failed connects and subscribes are
 * retried through a Handler with a delay that doubles from one second up to one minute. Only a
 * successful connect resets that delay.
 */
package com.dornelia.foody.express.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import com.dornelia.foody.nowmerchant.R;

import java.util.Objects;

import org.eclipse.paho.android.service.MqttAndroidClient;

import unnamed.AppComponentImpl2;
import unnamed.AppGraph;
import unnamed.AppLogger;
import unnamed.AppUtils;
import unnamed.ConnectFailureMessage;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import unnamed.ConnectSuccessMessage;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import unnamed.ErrorMessageSupplier;
import unnamed.EventBus3;
import io.reactivex.subjects.PublishSubject;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import unnamed.MqttReconnectTask;
import unnamed.OrderEvent;
import unnamed.ResultScheduler;
import io.reactivex.observers.DisposableObserver;
import unnamed.ServiceLocator2;
import unnamed.ExpressSession;
import unnamed.SoundPlayer;
import unnamed.SubscribeSuccessMessage;
import unnamed.SubscribeTask;
import unnamed.WorkScheduler;
import unnamed.VoidTaskAdapter;

public class ExpressMqttService extends Service {

	/**
	 * Set to 0 in the static block at the end of the class.
	 */
	public static final int ZERO_CODE;

	public final String serverUri = "ssl://mqtt.test.example:1884";
	public final IBinder binder = new LocalBinder();
	public MqttAndroidClient mqttClient;
	/**
	 * Shared by connect and subscribe retries: each failure doubles it (1000, 2000, 4000 and on to
	 * 32000, then capped at 60000). Only connect success resets it to 1000.
	 */
	public long retryDelay = 1000L; // milliseconds for next attempt

	public String topic = "";

	/**
	 * Created in onCreate; messageArrived and connectComplete push to it only while it is
	 * non-null.
	 */
	public PublishSubject<OrderEvent> orderSubject = null;

	public ExpressMqttService() {
		super();
	}

	public MqttConnectOptions connectOptions;
	public Handler handler;
	public Runnable reconnectTask;
	public Runnable subscribeTask;

	public String clientIdPrefix = "";
	public String clientId = "";

	public boolean inForeground = false;
	/**
	 * Guards against starting a second token refresh while one is pending. Only a successful
	 * connect clears it.
	 */
	public boolean tokenRefreshing;
	/**
	 * True after a subscribe succeeds. connectionLost clears it so setInForeground knows to
	 * resubscribe.
	 */
	public boolean subscribed = false;
	public String uid = "";
	public String username = "";

	public VoidTaskAdapter dataSource;
	public ExpressSession session;

	@Override
	public IBinder onBind(Intent intent) {
		return binder;
	}

	public class LocalBinder extends Binder {
		/**
		 * Lets a bound client call the service's methods directly in the same process.
		 */
		public ExpressMqttService getService() {
			return ExpressMqttService.this;
		}
	}

	@Override
	public void onCreate() {
		super.onCreate();
		orderSubject = PublishSubject.create();
		AppComponentImpl2 applicationComponent = (AppComponentImpl2) AppGraph.getInstance().getComponent();
		session = applicationComponent.sessionManagerProvider.get();
		WorkScheduler threadExecutor = applicationComponent.coreComponent.threadExecutor();
		Objects.requireNonNull(threadExecutor, "Cannot return null from a non-@Nullable component method");
		ResultScheduler postExecutionThread = applicationComponent.coreComponent.postExecutionThread();
		Objects.requireNonNull(postExecutionThread, "Cannot return null from a non-@Nullable component method");
		VoidTaskAdapter adapter = new VoidTaskAdapter(threadExecutor, postExecutionThread);
		adapter.authRepository = applicationComponent.authRepositoryProvider.get();
		adapter.errorParser = applicationComponent.errorParserProvider.get();
		dataSource = adapter;

		connectOptions = new MqttConnectOptions();
		connectOptions.setAutomaticReconnect(true);
		// With a clean session the broker drops subscriptions on each new connection, which is why
		// every connect is followed by subscribeTopic.
		connectOptions.setCleanSession(true);
	}

	public synchronized void connectIfNeeded() {
		// reconnectTask is only set inside scheduleReconnect after handler is created, so handler
		// is non-null here. Removing the pending task avoids a second connect attempt firing
		// later.
		if (reconnectTask != null) {
			handler.removeCallbacks(reconnectTask);
		}

		try {
			if (mqttClient == null) {
				// The client is built once and reused; later calls only reconnect it.
				createClient();
			}

			if (!mqttClient.isConnected()) {
				connectWithCredentials();
			}
		} catch (MqttException e) {
			// A synchronous connect error is retried after the current retryDelay.
			scheduleReconnect();
		}
	}

	public final void createClient() {
		// Appending the current time gives every new client a different id under the same prefix.
		clientId = clientIdPrefix + System.currentTimeMillis();
		mqttClient = new MqttAndroidClient(getApplicationContext(), serverUri, clientId, null, MqttAndroidClient.Ack.AUTO_ACK);
		mqttClient.setCallback(new MqttCallbackExtended() {
			@Override
			public void messageArrived(String topic, MqttMessage message) {
				// Empty payloads and payloads that parse to null are dropped without an event or
				// sound.
				if (orderSubject != null) {
					if (!TextUtils.isEmpty(message.toString())) {
						AppLogger.logInfo("MQTT", new ErrorMessageSupplier(message));
						final OrderEvent orderEvent = ServiceLocator2.parse(message.toString(), OrderEvent.class);
						if (orderEvent != null) {
							orderSubject.onNext(orderEvent);
							EventBus3.getInstance().post(orderEvent);
							// No sound plays for a missing name or for "default". The second known
							// name plays a different sound unless the session language is "en".
							if (AppUtils.isValidString(orderEvent.getSoundName()) && !"default".equals(orderEvent.getSoundName())) {
								String sound = orderEvent.getSoundName();
								if (sound.equals("found_biker_alert_sound.caf")) {
									SoundPlayer.play(ExpressMqttService.this, R.raw.merchant_found_biker);
								} else if (sound.equals("finding_new_biker_to_assign.caf")) {
									int soundRes = R.raw.merchant_found_biker;
									if (!"en".equals(session.getLanguage())) {
										soundRes = R.raw.merchant_auto_find_shipper_nu_mn;
									}
									if (soundRes != 0) {
										SoundPlayer.play(ExpressMqttService.this, soundRes);
									}
								}
							}
						}
					}
				}
			}

			@Override
			public void connectionLost(Throwable cause) {
				subscribed = false;
			}

			@Override
			public void deliveryComplete(IMqttDeliveryToken token) {
				// Do nothing
			}

			@Override
			public void connectComplete(boolean reconnect, String serverURI) {
				// Only automatic reconnects, not the first connect, reach here. The subscription
				// is restored, and an OrderEvent with code Integer.MIN_VALUE goes to orderSubject
				// alone so its observers can tell a reconnect from a real order.
				if (reconnect) {
					subscribeTopic();
					if (orderSubject != null) {
						OrderEvent orderUpdate = new OrderEvent();
						orderUpdate.setCode(Integer.MIN_VALUE);
						orderSubject.onNext(orderUpdate);
					}
				}
			}
		});
	}

	public final void scheduleReconnect() {

		if (handler == null) {
			// new Handler() binds to the calling thread's Looper, so the first caller decides
			// where retries run.
			handler = new Handler();
		}

		if (reconnectTask == null) {
			reconnectTask = new MqttReconnectTask(this);
		}

		// The same Runnable instance is reused, so removeCallbacks elsewhere can cancel it.
		handler.postDelayed(reconnectTask, retryDelay);
	}

	public final void scheduleSubscribe() {

		if (handler == null) {
			handler = new Handler();
		}

		if (subscribeTask == null) {
			subscribeTask = new SubscribeTask(this);
		}

		handler.postDelayed(subscribeTask, retryDelay);
	}

	public final void connectWithCredentials() throws MqttException {
		// The second slot is passed null, which %s renders as the text null.
		String userToken = String.format("uid=%s&foody_uid=%s&username=%s&app_type=%s",
										 uid,
										 null,
										 username,
										 session.getAppType());
		String password = String.format("access_token=%s&client_type=%s&client_version=%s&client_id=%s&client_language=%s",
										session.getAccessToken(),
										String.valueOf(AppUtils.getClientType()),
										"2.15",
										AppUtils.getDeviceId(),
										session.getLanguage());

		connectOptions.setUserName(userToken);
		connectOptions.setPassword(password.toCharArray().clone());

		// The result arrives asynchronously in the listener below, not in this call.
		mqttClient.connect(connectOptions, null, new IMqttActionListener() {

			@Override
			public void onSuccess(IMqttToken handle) {
				AppLogger.logInfo("MQTT", ConnectSuccessMessage.INSTANCE);
				tokenRefreshing = false;
				// A successful connect restores the shortest retry delay before subscribing.
				retryDelay = 1000L;
				subscribeTopic();
			}

			@Override
			public void onFailure(IMqttToken handle, Throwable exception) {
				AppLogger.logInfo("MQTT", ConnectFailureMessage.INSTANCE);
				// Backs off before any retry is scheduled, so the token refresh path also waits
				// the doubled delay.
				retryDelay = Math.min(1000L * 60, retryDelay * 2L);
				/**
				 * try to refresh token if needed
				 */
				if (exception instanceof MqttException && ((MqttException) exception).getReasonCode() == 4) {
					// Paho reason code 4 means a bad user name or password. Only one refresh runs
					// at a time, and a code 4 failure while one is pending just schedules a
					// reconnect.
					if (!tokenRefreshing) {
						tokenRefreshing = true;
						dataSource.execute(new DisposableObserver() {
							@Override
							public void onNext(Object o) {
								Boolean success = (Boolean) o;
								// Refresh success and failure both lead to the same delayed
								// reconnect.
								scheduleReconnect();
							}

							@Override
							public void onError(Throwable throwable) {
								scheduleReconnect();
							}

							@Override
							public void onComplete() {

							}
						});
					} else {
						scheduleReconnect();
					}
				} else {
					scheduleReconnect();
				}
			}
		});
	}

	@Override
	public void onDestroy() {
		if (handler != null) {
			// Passing null removes every pending reconnect and subscribe task on this handler.
			handler.removeCallbacksAndMessages(null);
		}

		dataSource.dispose();

		if (mqttClient != null) {
			try {
				// Disconnect errors are ignored so the client is still unregistered and closed.
				mqttClient.disconnect();
			} catch (Exception ignored) {
			}
			mqttClient.unregisterResources();
			mqttClient.close();
			mqttClient.setCallback(null);
			mqttClient = null;
		}
		super.onDestroy();
	}

	public void setInForeground(boolean inForeground) {

		this.inForeground = inForeground;

		// Going to the background only records the flag. Coming to the foreground with a client
		// either restarts the reconnect timer or, if connected but unsubscribed, restarts the
		// subscribe timer.
		if (inForeground && mqttClient != null) {
			if (!mqttClient.isConnected()) {
				if (reconnectTask != null) {
					handler.removeCallbacks(reconnectTask);
				}
				scheduleReconnect();
			} else if (!subscribed) {
				if (subscribeTask != null) {
					handler.removeCallbacks(subscribeTask);
				}
				scheduleSubscribe();
			}
		}
	}

	public void subscribeTopic() {
		// handler is non-null whenever subscribeTask is, since scheduleSubscribe creates both.
		if (subscribeTask != null) {
			handler.removeCallbacks(subscribeTask);
		}
		try {
			// When not connected nothing is subscribed and nothing is retried; connectComplete or
			// setInForeground will call again later.
			if (mqttClient.isConnected()) {
				mqttClient.subscribe(topic, 0, null, new IMqttActionListener() {
					@Override
					public void onSuccess(IMqttToken handle) {
						AppLogger.logInfo("MQTT", SubscribeSuccessMessage.INSTANCE);
						subscribed = true;
					}

					@Override
					public void onFailure(IMqttToken handle, Throwable exception) {
						// Doubles the shared delay, capped at one minute, then retries the
						// subscribe.
						retryDelay = Math.min(1000L * 60, retryDelay * 2);
						scheduleSubscribe();
					}
				});
			}
		} catch (Exception ignored) {
			scheduleSubscribe();
		}
	}

	static {
		ZERO_CODE = 0;
	}
}

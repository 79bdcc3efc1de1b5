/*
 * Turns a blocking string call into an EventBus request and reply: jniApduIC and jniIcTrack post a
 * request event, then wait up to 10 seconds on an AsyncSubject that the matching
 * onEventBackgroundThread handler completes after storing the reply text. The pending subject and
 * the reply text are static fields shared by both pairs, so only one wait is tracked at a time.
 * init must register the singleton before any reply can reach the handlers. A result of "-1"
 * stands for empty input, no request subscriber, a failed reply or a timeout.
 */
package com.melvelia.libpboc.fetchdata;

import android.text.TextUtils;

import com.melvelia.common.LogUtils;

import de.greenrobot.event.EventBus;

import java.util.concurrent.TimeUnit;

import rx.subjects.AsyncSubject;

public class FetchDataDeal {
    private enum LocalEvent {
        OK,
        FAIL,
        END;
    }

    private static FetchDataDeal ourInstance = new FetchDataDeal();

    /**
     * Set fresh before each request and cleared after the wait; a reply that arrives while it is
     * null is dropped by the handlers.
     */
    private static AsyncSubject<LocalEvent> subject;
    /**
     * Written by a handler before it completes the subject, so the waiting call reads it once OK
     * arrives.
     */
    private static String responseData = "";

    public static FetchDataDeal getInstance() {return ourInstance;}

    private FetchDataDeal() {}

    public void init() {
        EventBus.getDefault().register(ourInstance);
    }

    public void uninit() {
        EventBus.getDefault().unregister(ourInstance);
    }

    public String jniApduIC(String jsonData) {

        LogUtils.debug("------------call jniApduIC start---------------\n{}", jsonData);

        String ret = "-1";
        if (TextUtils.isEmpty(jsonData))
            return ret;

        // Without a subscriber nobody would answer, so the wait is skipped and "-1" is returned.
        if (EventBus.getDefault().hasSubscriberForEvent(ApduSend.class)) {
            subject = AsyncSubject.create();

            EventBus.getDefault().post(new ApduSend(jsonData));

            // AsyncSubject emits only its last value on completion; if the handler does not
            // complete it within 10 seconds, take ends empty and firstOrDefault yields FAIL, so
            // the call returns "-1".
            LocalEvent ev = subject.serialize().take(10, TimeUnit.SECONDS)
                    .toBlocking()
                    .firstOrDefault(LocalEvent.FAIL);
            subject = null;

            LogUtils.debug("------------return jniApduIC end---------------{}", ev);

            switch (ev) {
                case FAIL:
                default:
                    break;
                case OK:
                    ret = "" + responseData;
                    break;
            }

        } else {
            LogUtils.error("no subscriber for ApduSend.class");
        }

        return ret;
    }

    public void onEventBackgroundThread(ApduRecv event) {

        // Read once into a local because the waiting thread may reset the field to null between
        // the check and the calls below.
        AsyncSubject<LocalEvent> current = subject;
        if (current == null) return;

        LogUtils.debug("ApduRecv status {}", event.hasSuccess());

        responseData = event.getRespondData();
        LogUtils.debug("ApduRecv {}", responseData);

        current.onNext(event.hasSuccess() ? LocalEvent.OK : LocalEvent.FAIL);
        current.onCompleted();
    }

    public String jniIcTrack() {
        LogUtils.debug("------------call jniIcTrack start---------------");
        String ret = "-1";

        if (EventBus.getDefault().hasSubscriberForEvent(IcTrackRequest.class)) {
            subject = AsyncSubject.create();

            EventBus.getDefault().post(new IcTrackRequest());

            LocalEvent ev = subject.serialize().take(10, TimeUnit.SECONDS)
                    .toBlocking()
                    .firstOrDefault(LocalEvent.FAIL);
            subject = null;

            LogUtils.debug("------------return jniIcTrack end---------------{}", ev);

            switch (ev) {
                case FAIL:
                default:
                    break;
                case OK:
                    ret = "" + responseData;
                    break;
            }

        } else {
            LogUtils.error("no subscriber for IcTrackRequest.class");
        }

        return ret;
    }

    public void onEventBackgroundThread(IcTrackResponse event) {

        AsyncSubject<LocalEvent> current = subject;
        if (current == null) return;

        LogUtils.debug("IcTrackResponse status {}", event.hasSuccess());

        responseData = event.getRespondData();
        LogUtils.debug("IcTrackResponse {}", responseData);

        current.onNext(event.hasSuccess() ? LocalEvent.OK : LocalEvent.FAIL);
        current.onCompleted();
    }
}

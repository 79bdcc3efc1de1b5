/*
 * Sends RequestData events into a write chain whose bottom end is the Reader below, which plays
 * the card reader and feeds ACK and response chunks back as EventRead.L0ReadDone events. Each test
 * then waits for the RespondData that comes back. The writers, FieldLengthReadL1, the Session and
 * the test all share the default EventBus: wire() registers them before each test and unwire()
 * removes them afterwards, so no listener from one test receives another test's events. Events are
 * posted from the test thread and from Reader threads, and they meet only in the answers queue,
 * which the assert helpers poll with a deadline. The last test parses a type 0 swipe record
 * directly with magcardinfonew.
 */
package com.melvelia.oaf.datahub.session;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.melvelia.oaf.card.magcardinfonew;
import com.melvelia.oaf.datahub.aio.FieldLengthReadL1;
import com.melvelia.oaf.datahub.aio.OutputStreamWriteL0;
import com.melvelia.oaf.datahub.aio.WriteL1;
import com.melvelia.oaf.datahub.aio.WriteL2;
import com.melvelia.oaf.datahub.protocol.PackageUtils;
import com.melvelia.oaf.datahub.protocol.RequestData;
import com.melvelia.oaf.datahub.protocol.RespondData;
import com.melvelia.org.scf4a.EventRead;

import de.greenrobot.event.EventBus;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A RequestData goes down WriteL2 / WriteL1 / the SPP stand-in link to a card reader, and the
 * reader's ACK and response frames come back up FieldLengthReadL1 and the Session as one
 * RespondData. (EventBus needs a main Looper, hence Robolectric.)
 */
@RunWith(RobolectricTestRunner.class)
public class FramePathTest {

    /**
     * Gets the full answer from the Reader: an ACK, then a response frame carrying PAYLOAD and
     * ERROR_SUCCESS. The Reader tells SILENT and ACK_ONLY apart from other instructions by the
     * second byte only, so any new instruction must not use 0x7F or 0x7E there.
     */
    private static final byte[] INS = {0x1A, 0x02};
    /** Instructions the reader never answers, and answers with an ACK only. */
    private static final byte[] SILENT = {0x1A, 0x7F};
    private static final byte[] ACK_ONLY = {0x1A, 0x7E};
    /**
     * This is the body of every response frame the Reader builds, and assertAnswered expects
     * exactly these bytes back.
     */
    private static final byte[] PAYLOAD = "6222020200112233".getBytes();

    /**
     * The Session (through setPackageUtils) and the Reader share this one instance, so both ends
     * build and check frames the same way.
     */
    private final PackageUtils packageUtils = new PackageUtils();
    /**
     * Holds every object registered in wire(), so that unwire() unregisters exactly the same
     * objects, including the FieldLengthReadL1 that no field keeps.
     */
    private final List<Object> parts = new ArrayList<>();
    /**
     * The capacity is 4, and add() throws IllegalStateException if more than 4 answers build up
     * unread, which would make the posting thread fail.
     */
    private final BlockingQueue<RespondData> answers = new ArrayBlockingQueue<>(4);
    private final Reader reader = new Reader();

    @Before
    public void wire() {
        // Builds the chain from the bottom up: WriteL2 writes through WriteL1, WriteL1 writes
        // through this link, and the link writes into the Reader.
        OutputStreamWriteL0 link = new OutputStreamWriteL0();
        link.setOut(reader);
        WriteL1 writeL1 = new WriteL1();
        writeL1.setL0(link);
        WriteL2 writeL2 = new WriteL2();
        writeL2.setL1(writeL1);
        writeL2.setConnectionType(true);
        Session session = new Session();
        session.setPackageUtils(packageUtils);
        // The test registers itself too, so that onEvent receives the RespondData.
        parts.addAll(Arrays.asList(writeL1, writeL2, new FieldLengthReadL1(), session, this));
        for (Object part : parts) {
            EventBus.getDefault().register(part);
        }
    }

    @After
    public void unwire() {
        for (Object part : parts) {
            EventBus.getDefault().unregister(part);
        }
    }

    /**
     * EventBus 2 calls an onEvent method on the posting thread, which may be a Reader thread; the
     * blocking queue passes the answer safely to the test thread.
     */
    public void onEvent(RespondData respondData) {
        answers.add(respondData);
    }

    @Test
    public void theReadersAnswerComesBackAsRespondData() throws Exception {
        // Sends two data bytes, {5, 6}, with a timeout of 3000.
        EventBus.getDefault().post(new RequestData(INS, new byte[] {5, 6}, 3000));

        assertAnswered(INS);
        assertEquals(1, reader.requests.size());
        byte[] request = reader.requests.get(0);
        // The frame the Reader collected must pass PackageUtils' own check. Its data starts at
        // byte 8, after the 'L','K' lead (0-1), the length (2-3), the kind (4), the instruction
        // (5-6) and byte 7.
        assertTrue(packageUtils.verifyFrame_new(request));
        assertArrayEquals(new byte[] {5, 6}, Arrays.copyOfRange(request, 8, 10));
    }

    @Test
    public void anEmptyChunkFromTheLinkDoesNotStopTheReading() throws Exception {
        // An empty chunk posted before any request must not stall the read side; the request after
        // it still has to get its full answer.
        EventBus.getDefault().post(new EventRead.L0ReadDone(new byte[0]));
        EventBus.getDefault().post(new RequestData(INS, new byte[0], 3000));

        assertAnswered(INS);
    }

    @Test
    public void aSilentReaderGetsThreeSendsThenTheNextRequestGoesOut() throws Exception {
        // 3300 ms a request: each send waits 1100 ms for the ACK.
        EventBus.getDefault().post(new RequestData(SILENT, new byte[0], 3300));
        // Posted straight away, this request must wait behind SILENT and go out only after
        // SILENT's three sends have run out.
        EventBus.getDefault().post(new RequestData(INS, new byte[0], 3000));

        // The 8 s deadline leaves a margin over SILENT's 3300 ms, so the test expects an empty
        // answer rather than none.
        assertEmpty(SILENT, 8);
        List<byte[]> sends = reader.requestsOf(SILENT);
        assertEquals(3, sends.size());
        for (byte[] request : sends) {
            // Every resend must match the first send byte for byte, including byte 7.
            assertArrayEquals(sends.get(0), request);
        }
        assertAnswered(INS);
    }

    @Test
    public void aMissingAnswerTimesOutThenTheNextRequestGoesOut() throws Exception {
        // The Reader ACKs this after about 100 ms but never sends a response frame. The request is
        // expected to end empty after the 1000 ms timeout, with no resend.
        EventBus.getDefault().post(new RequestData(ACK_ONLY, new byte[0], 1000));
        EventBus.getDefault().post(new RequestData(INS, new byte[0], 3000));

        // 4 s leaves a margin over the 1000 ms timeout.
        assertEmpty(ACK_ONLY, 4);
        assertEquals(1, reader.requestsOf(ACK_ONLY).size());
        assertAnswered(INS);
    }

    /** A type 0 swipe record: BCD tracks 2 and 3, a 2-byte skip, a 4-byte block, then the service code. */
    @Test
    public void aType0SwipeRecordReadsTheServiceCodeAfterItsBlock() {
        // The record is 45 bytes. Bytes 33-35 are the three BCD bytes, 36-37 the skip, 38-41 the
        // block "9999" and 42-44 the service code "201". Bytes 0-30 stay zero.
        byte[] record = new byte[33 + 3 + 2 + 4 + 3];
        record[31] = 4;
        record[32] = 2;
        record[33] = 0x62;
        record[34] = 0x22;
        record[35] = 0x12;
        System.arraycopy("9999201".getBytes(), 0, record, 38, 7);
        magcardinfonew card = new magcardinfonew(record);
        assertEquals("6222", card.getTrack2());
        assertEquals("201", card.getservicecode());
    }

    /**
     * Answers arrive in order, so an answer left over from an earlier request would fail the
     * instruction check here instead of being skipped.
     */
    private void assertAnswered(byte[] ins) throws InterruptedException {
        RespondData respond = answers.poll(5, TimeUnit.SECONDS);
        assertNotNull("no RespondData", respond);
        assertArrayEquals(ins, respond.getInstruction());
        assertArrayEquals(PAYLOAD, respond.getRespond());
        assertArrayEquals(PackageUtils.ERROR_SUCCESS, respond.getRespondCode());
    }

    /**
     * A request that times out is expected to come back as a RespondData that has its instruction
     * set but a zero-length body and a zero-length code, not as no event at all.
     */
    private void assertEmpty(byte[] ins, int seconds) throws InterruptedException {
        RespondData respond = answers.poll(seconds, TimeUnit.SECONDS);
        assertNotNull("no RespondData", respond);
        assertArrayEquals(ins, respond.getInstruction());
        assertEquals(0, respond.getRespond().length);
        assertEquals(0, respond.getRespondCode().length);
    }

    /**
     * The card reader at the other end of the link: collects request frames and answers each a
     * little later with an ACK and a response frame in 20-byte chunks, as its instruction says.
     */
    private class Reader extends OutputStream {
        /**
         * Frames are added under the write lock but read on the test thread; toArray on a
         * synchronized list takes a consistent snapshot.
         */
        final List<byte[]> requests = Collections.synchronizedList(new ArrayList<byte[]>());
        /**
         * Holds the bytes received so far that do not yet make a whole frame, because the chain
         * may split a frame across several write calls.
         */
        private final ByteArrayOutputStream pending = new ByteArrayOutputStream();

        List<byte[]> requestsOf(byte[] ins) {
            List<byte[]> of = new ArrayList<>();
            for (byte[] request : requests.toArray(new byte[0][])) {
                // Matches each collected frame by its instruction bytes, 5 and 6.
                if (request[5] == ins[0] && request[6] == ins[1]) {
                    of.add(request);
                }
            }
            return of;
        }

        @Override
        public void write(int b) {
            // Sends single bytes through the array write, so that framing is handled in one place.
            write(new byte[] {(byte) b}, 0, 1);
        }

        @Override
        public synchronized void write(byte[] b, int off, int len) {
            pending.write(b, off, len);
            byte[] all = pending.toByteArray();
            // The frame length is the big-endian value in bytes 2-3 plus 6 (2 lead bytes, 2 length
            // bytes, 2 trailer bytes); for example, a response with n = 22 is 28 bytes. With fewer
            // than 4 bytes in, the length is unknown, and MAX_VALUE makes the check below wait.
            int total = all.length < 4 ? Integer.MAX_VALUE : (((all[2] & 0xff) << 8) | (all[3] & 0xff)) + 6;
            if (all.length < total) {
                return;
            }
            // Only one frame is cut per call, and any bytes after it stay in pending for the next
            // write.
            pending.reset();
            pending.write(all, total, all.length - total);
            byte[] frame = Arrays.copyOf(all, total);
            // Only request-kind frames are recorded; a frame of any other kind is dropped once it
            // is complete.
            if (frame[4] == PackageUtils.KIND_REQUEST) {
                requests.add(frame);
                // SILENT gets no reply at all, not even an ACK, so the sender has to time out and
                // resend.
                if (frame[6] != SILENT[1]) {
                    answer(frame);
                }
            }
        }

        private void answer(final byte[] request) {
            // Replies from a separate thread, so that they arrive after write() has returned. The
            // 100 ms pause puts the ACK after the sender has finished its write.
            new Thread(() -> {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
                byte[] ins = {request[5], request[6]};
                // The ACK echoes the request's instruction and its byte 7.
                post(packageUtils.newRespondFrameACK_waitcmd(ins, request[7], true));
                if (ins[1] != ACK_ONLY[1]) {
                    byte[] response = respondFrame(ins, request[7]);
                    // Posts the response in chunks of at most 20 bytes (the 28-byte frame goes as
                    // 20 + 8), so the read side must rebuild one frame from several L0ReadDone
                    // events.
                    for (int i = 0; i < response.length; i += 20) {
                        post(Arrays.copyOfRange(response, i, Math.min(response.length, i + 20)));
                    }
                }
            }).start();
        }

        private void post(byte[] chunk) {
            EventBus.getDefault().post(new EventRead.L0ReadDone(chunk));
        }

        private byte[] respondFrame(byte[] ins, byte pid) {
            // n counts bytes 4 to n+3: the kind, two instruction bytes, byte 7, two code bytes and
            // the payload. Here that is 6 + 16 = 22.
            int n = 6 + PAYLOAD.length;
            byte[] frame = new byte[n + 6];
            frame[0] = 'L';
            frame[1] = 'K';
            frame[2] = (byte) (n >> 8);
            frame[3] = (byte) n;
            frame[4] = PackageUtils.KIND_RESPOND;
            frame[5] = ins[0];
            frame[6] = ins[1];
            frame[7] = pid;
            System.arraycopy(PackageUtils.ERROR_SUCCESS, 0, frame, 8, 2);
            System.arraycopy(PAYLOAD, 0, frame, 10, PAYLOAD.length);
            // The trailer is 0x03 at n+4, followed at n+5 by an XOR of bytes 2 to n+4, from the
            // length through the 0x03.
            frame[n + 4] = 0x03;
            byte lrc = 0;
            for (int i = 2; i < n + 5; i++) {
                lrc ^= frame[i];
            }
            frame[n + 5] = lrc;
            return frame;
        }
    }
}

/*
 * Tests sending and receiving chat pictures, with a second IM user played by the test's Peer over
 * the live IM connection and the HTTP backend. Storage and audio permissions and a device media
 * store are set up before each test. Each test then calls openChat, which fills the shared fields
 * with the peer, the chat id, the chat screen and its message list. Sending is checked by the
 * frame the peer receives, by the uploaded file's owner and bytes in the store, and by the last
 * row's view type. Receiving is checked by the row type and the activity its picture opens.
 */
package io.dcloud.messaage_module;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import io.dcloud.H5ECEDBEC.R;
import io.dcloud.messaage_module.ui.ChatActivity;
import io.dcloud.messaage_module.ui.FunctionChatActivity;
import io.dcloud.publish_module.gallery.GalleryActivity;

import org.junit.Before;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Chat pictures: one picked in the gallery goes to the other user; theirs shows in the chat. */
public class ChatImageTest extends ImTest {
    /**
     * These four fields stay unset until openChat runs, so each test calls it before using them.
     */
    private Peer peer;
    private String chatId;
    private ChatActivity chat;
    private RecyclerView messages;

    /**
     * The gallery needs the storage permissions and a media store to list device photos.
     */
    @Before
    public void deviceWithPhotos() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO);
        deviceMediaStore();
    }

    /** The other user wrote first; the user opens the chat from the message tab. */
    private void openChat() {
        peer = newPeer();
        chatId = peer.openChatWith(myId);
        peer.connect();
        // Type 1 is a text message. Its arrival in the store marks the conversation as existing
        // before the message tab is opened.
        peer.say(chatId, 1, "发张图看看");
        waitUntil("the message stored", () -> server.store().messages.containsKey(chatId));
        RecyclerView conversations = openMessageTab(openMain()).getView().findViewById(R.id.mRecycleView);
        // The IM service is started only after the message tab is opened. The test then waits for
        // the peer's conversation to appear.
        startImService();
        waitUntil("the conversation", () -> rowOf(conversations, peer.nick) != null);
        rowOf(conversations, peer.nick).performClick();
        chat = next(ChatActivity.class);
        messages = chat.findViewById(R.id.mRecycleView);
        waitUntil("the history", () -> shows(messages, "发张图看看"));
    }

    /** A photo picked in the gallery is uploaded, reaches the other user as msgType 2 and shows as my picture. */
    @Test
    public void sendAPicture() {
        devicePhoto("excavator.jpg");
        openChat();
        click(chat, R.id.ivExpandAdd);
        RecyclerView menu = chat.findViewById(R.id.bottomView).findViewById(R.id.mRecycleView);
        layout(menu);
        rowOf(menu, "相册").performClick();
        GalleryActivity gallery = next(GalleryActivity.class);
        RecyclerView photos = gallery.findViewById(R.id.mRvGallery);
        // With one device photo the gallery lists two entries, and the photo is at position 1,
        // whose check box is clicked below.
        waitUntil("the device's photo", () -> photos.getAdapter().getItemCount() == 2);
        layout(photos);
        photos.getChildAt(1).findViewById(R.id.ll_check).performClick();
        click(gallery, R.id.tvSelectPicture);
        waitUntil("the gallery closing", gallery::isFinishing);
        // Robolectric does not deliver activity results between activities by itself, so the
        // gallery's result code and intent are handed to the chat here.
        shadowOf(chat).receiveResult(gallery.getIntent(), shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());

        // The frame the peer waits for has action 3 and msgType 2, and its content is the uploaded
        // picture's URL.
        JSONObject sent = peer.awaitFrame("my picture", f -> f.getIntValue("action") == 3 && f.getIntValue("msgType") == 2);
        String url = sent.getString("msgContent");
        // The file key is the URL's last segment without its extension, so ".../im/a1b2.jpg" gives
        // "a1b2".
        Map<String, Object> file = server.store().files.get(url.substring(url.lastIndexOf('/') + 1, url.lastIndexOf('.')));
        assertEquals(myId, file.get("userId"));
        byte[] stored = (byte[]) file.get("data");
        // 0xFF 0xD8 is the JPEG start-of-image marker, so the stored bytes are a JPEG.
        assertArrayEquals("a JPEG", new byte[]{(byte) 0xFF, (byte) 0xD8}, new byte[]{stored[0], stored[1]});
        assertEquals(chatId, sent.getString("chatId"));
        waitUntil("the picture row", () -> lastRowType() == R.layout.item_chat_right_picture);
        assertEquals(url, lastMessage().getMsgContent());
        assertEquals(View.VISIBLE, picture().getVisibility());
    }

    /** The other user's picture arrives as a picture row that opens the full image. */
    @Test
    public void receiveAPicture() {
        openChat();
        String url = upload(peer);
        // Type 2 with the uploaded URL as content is what makes the chat show a picture row.
        peer.say(chatId, 2, url);
        waitUntil("their picture row", () -> lastRowType() == R.layout.item_chat_left_picture);
        picture().performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(FunctionChatActivity.class.getName(), open.getComponent().getClassName());
        // The full image is opened with this function type and the picture's URL.
        assertEquals(3, open.getIntExtra("mFunctionType", 0));
        assertEquals(url, open.getStringExtra("imageUrl"));
    }

    /** The other user's app uploads a photo for the chat, as ChatPresenter does, and gets its url. */
    private String upload(Peer from) {
        // The photo goes in the form part named imFile, as a JPEG made on the fly.
        RequestBody photo = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("imFile", "photo.jpg", RequestBody.create(MediaType.parse("image/jpeg"), jpeg())).build();
        // The path ends in the chat id, and the peer's own token authorises the upload.
        Request request = new Request.Builder().url(server.httpUrl() + "im/file/uploadPic/Android/" + chatId)
                .header("Authorization", from.token).post(photo).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject envelope = JSON.parseObject(response.body().string());
            // Code "00000" marks success, and the data field holds the picture's URL.
            assertEquals("00000", envelope.getString("code"));
            return envelope.getString("data");
        } catch (IOException e) {
            // A network failure becomes an AssertionError, so the test fails with the cause
            // attached.
            throw new AssertionError(e);
        }
    }

    private int lastRowType() {
        RecyclerView.Adapter<?> adapter = messages.getAdapter();
        // For an empty list this returns 0, which matches no layout id, so waits on it keep
        // waiting.
        return adapter.getItemCount() == 0 ? 0 : adapter.getItemViewType(adapter.getItemCount() - 1);
    }

    private io.dcloud.messaage_module.entity.MessageEntity lastMessage() {
        List<io.dcloud.messaage_module.entity.MessageEntity> data = ((io.dcloud.messaage_module.adapter.ImChatAdapter) messages.getAdapter()).getData();
        // The adapter's last entry is the newest message. This assumes the list is not empty.
        return data.get(data.size() - 1);
    }

    /** The picture of the last row, laid out as the screen shows it. */
    private View picture() {
        // Children exist only after layout, so the list is laid out before taking its last child.
        layout(messages);
        return messages.getChildAt(messages.getChildCount() - 1).findViewById(R.id.ivChatImageBody);
    }

    private static byte[] jpeg() {
        // A 64 by 48 yellow bitmap compressed as JPEG at quality 90 gives real JPEG bytes to
        // upload.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.YELLOW);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }
}

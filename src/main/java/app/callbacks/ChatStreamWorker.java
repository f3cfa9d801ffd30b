/*
 * Runs work by kind: kind 0 is a loop that drains streamed answer chunks queued on the chat
 * fragment, buffers their text, hands finished sentences to the fragment's input queue and posts
 * each chunk to the main thread; kind 1 turns a number into a seconds-of-minute value; any other
 * kind hides a Lottie view.
 */
package app.callbacks;

import com.airbnb.lottie.LottieAnimationView;
import chat.ChatStreamChunk;
import com.lansalix.ai.chat.ui.fragment.ChatFragment;
import com.lansalix.ai.chat.ui.plant.PlantMatchActivity;

public final class ChatStreamWorker implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    public ChatStreamWorker(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ChatFragment fragment = (ChatFragment)this.target;
                do {
                    try {
                        // The loop ends only on thread interruption, a detached fragment or an
                        // InterruptedException; Thread.interrupted also clears the flag it reads.
                        if(Thread.interrupted()) {
                            break;
                        }
                        if(fragment.isDetached()) {
                            break;
                        }
                        StringBuilder streamBuffer = fragment.streamBuffer;
                        // An InterruptedException thrown by take() or by the sleep ends the loop
                        // through the catch below.
                        ChatStreamChunk chunk = fragment.pendingActions.take();
                        String content = chunk.getContent();
                        // Chunks from an older generation are skipped without buffering or
                        // posting; continue returns to the top because the loop condition is
                        // always true.
                        if(!fragment.getChatViewModel().generationTracker.isCurrent(chunk.getGeneration())) {
                            continue;
                        }
                        // Reasoning chunks and the end and error markers never enter the buffer,
                        // though they are still posted to the main thread.
                        if(!chunk.isReasoning() && !kotlin.jvm.internal.Intrinsics.areEqual(content, "#!end--") && !kotlin.jvm.internal.Intrinsics.areEqual(content, "#!error--")) {
                            streamBuffer.append(content);
                        }
                        // A finished sentence is handed on and the buffer starts over
                        if(!fragment.hasAnswer && streamBuffer.length() > 0 && ChatFragment.isSentenceEnd(content) && !fragment.isTyping()) {
                            fragment.inputQueue.add(streamBuffer.toString());
                            kotlin.text.StringsKt.clear(streamBuffer);
                        }
                        // The UI update runs on the main handler with the chunk and its content,
                        // and the 20 ms sleep spaces chunks apart.
                        fragment.mainHandler.post(new AnswerUpdateRunnable(fragment, chunk, content));
                        Thread.sleep(20L);
                    }
                    catch(InterruptedException interrupted) {
                        break;
                    }
                    catch(Exception ignored) {
                        // other errors do not stop the stream
                    }
                }
                while(true);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // The casts bind before the division: 125000.0 becomes 125000, divided by 1000
                // gives 125, and 125 % 60 yields 5.
                return (int) ((long) ((Number) ((androidx.compose.animation.core.Animatable) this.target).getValue()).floatValue() / 1000) % 60;
            }
            default: {
                LottieAnimationView animationView = (LottieAnimationView)this.target;
                // 0x8 is View.GONE, so the view leaves the layout before its animation is cancelled.
                animationView.setVisibility(0x8);
                animationView.cancelAnimation();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}

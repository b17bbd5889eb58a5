package player;

import android.view.Surface;

import java.util.List;

import annotation.Nullable;
import app.location.ObjectUtils;
import text.Cue;
import text.CueGroup;
import util.Util;

public interface Player {
    long getContentDuration();

    long getContentPosition();

    boolean isPlayingAd();

    int getCurrentAdGroupIndex();

    PlaybackParameters getPlaybackParameters();


    boolean isLoading();

    void setMediaItem(MediaItem mediaItem);

    int getCurrentMediaItemIndex();

    int getRepeatMode();

    void setRepeatMode(int repeatMode);

    boolean getShuffleModeEnabled();

    int getPlaybackState();

    int getPlaybackSuppressionReason();

    PlaybackError getPlayerError();

    boolean isPlaying();


    long getTotalBufferedDuration();

    boolean isCurrentWindowLive();

    long getDuration();

    void prepare();

    TrackSelectionParameters getTrackSelectionParameters();

    void setTrackSelectionParameters(TrackSelectionParameters parameters);

    void play();

    void setVolume(float volume);

    void pause();

    void setVideoSurface(@Nullable Surface surface);

    boolean isCurrentMediaItemLive();

    long getBufferedPosition();

    boolean getPlayWhenReady();

    void addListener(Listener listener);

    int getRendererCount();

    Timeline getCurrentTimeline();

    float getVolume();

    void stop();

    void setMediaItems(List<MediaItem> mediaItems, boolean resetPosition);

    boolean isSeekable();

    int getCurrentWindowIndex();

    void seekTo(long positionMs);

    void setAttributes(PlayerAttributes attributes, boolean enabled);

    @Nullable
    VideoFormat getVideoFormat();

    void setPlayWhenReady(boolean playWhenReady);


    /**
     * A set of commands.
     */
    final class Commands {

        /**
         * The empty set of commands.
         */
        public static final Commands EMPTY = new Builder().build();

        private static final String COMMANDS_FIELD_KEY = Util.intToKey(0);

        private final FlagSet flags;

        private Commands(FlagSet flags) {
            this.flags = flags;
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Commands)) {
                return false;
            }

            Commands that = (Commands) o;
            return flags.equals(that.flags);
        }

        @Override
        public int hashCode() {
            return flags.hashCode();
        }

        /**
         * A builder to create {@link Commands} instances.
         */
        public static final class Builder {

            private static final int[] EMPTY_INTS = {};
            private final FlagSet.Builder flagsBuilder;

            /**
             * Creates the builder.
             */
            public Builder() {
                flagsBuilder = new FlagSet.Builder();
            }

            /**
             * Adds a command
             *
             * @param command A command.
             * @return This builder.
             */
            public Builder add(int command) {
                flagsBuilder.add(command);
                return this;
            }

            /**
             * Adds a set of commands.
             *
             * @param other A set of commands.
             * @return This builder.
             */
            public Builder addAll(Commands other) {
                flagsBuilder.addAll(other.flags);
                return this;
            }

            /**
             * Adds the given commands.
             *
             * @param commands The commands.
             * @return This builder.
             */
            public Builder addCommands(int... commands) {
                flagsBuilder.addMany(commands);
                return this;
            }

            /**
             * Adds a command if the provided condition is true. Does nothing
             * otherwise.
             *
             * @param command   A command.
             * @param condition A condition.
             * @return This builder.
             */
            public Builder addIf(int command, boolean condition) {
                flagsBuilder.addIf(command, condition);
                return this;
            }

            /**
             * Builds a {@link Commands} instance.
             *
             */
            public Commands build() {
                return new Commands(flagsBuilder.build());
            }
        }
    }

    final class CommandsWrapper {
        private final FlagSet commands;

        public CommandsWrapper(FlagSet commands) {
            this.commands = commands;
        }


        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CommandsWrapper)) {
                return false;
            }

            CommandsWrapper that = (CommandsWrapper) o;
            return commands.equals(that.commands);
        }

        @Override
        public int hashCode() {
            return commands.hashCode();
        }

    }

    /**
     * Listener of changes in player state.
     *
     */
    interface Listener {

        /**
         * Called when playback parameters change.
         *
         * @param playbackParameters The new playback parameters.
         */
        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        }

        /**
         * Called when the value returned from {@link Player#getPlaybackState()} changes.
         *
         * @param playbackState The new playback state.
         */
        default void onPlaybackStateChanged(int playbackState) {
        }

        /**
         * Called when the value returned from {@link Player#getPlayWhenReady()} changes.
         *
         * @param playWhenReady Whether playback will proceed when ready.
         * @param reason        The reason for the change.
         */
        default void onPlayWhenReadyChanged(
                boolean playWhenReady, int reason) {
        }

        @Deprecated
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }

        /**
         * Called when the value returned from {@link Player#getPlaybackSuppressionReason()} changes.
         *
         * @param playbackSuppressionReason The current suppression reason.
         */
        default void onPlaybackSuppressionReasonChanged(
                int playbackSuppressionReason) {
        }

        /**
         * Called when the value of {@link Player#isPlaying()} changes.
         *
         * @param isPlaying Whether the player is playing.
         */
        default void onIsPlayingChanged(boolean isPlaying) {
        }

        /**
         * Called when the player starts or stops loading the source.
         *
         * @param isLoading Whether the source is currently being loaded.
         */
        @Deprecated
        default void onIsLoadingChanged(boolean isLoading) {
        }

        default void onLoadingChanged(boolean isLoading) {
        }

        /**
         * Called when the available commands are changed.
         *
         * @param availableCommands The available commands.
         */
        default void onAvailableCommandsChanged(Commands availableCommands) {
        }

        /**
         * Called when any event occurs.
         *
         * @param player The player which triggered the event.
         * @param events A {@link CommandsWrapper} for values that were changed in this event.
         */
        default void onEvents(Player player, CommandsWrapper events) {
        }

        /**
         * Called when an error occurs.
         *
         * @param error  The error.
         * @param reason The reason.
         */
        default void onPlayerError(PlaybackError error, int reason) {
        }

        /**
         * Called when the value returned from {@link Player#getShuffleModeEnabled()} changes.
         *
         * @param shuffleModeEnabled Whether shuffling of windows is enabled.
         */
        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        }

        /**
         * Called when the value returned from {@link Player#getRepeatMode()} changes.
         *
         * @param repeatMode The repeat mode used for playback.
         */
        default void onRepeatModeChanged(int repeatMode) {
        }

        /**
         * Called when a position discontinuity occurs.
         *
         * @param oldPosition The position before the discontinuity.
         * @param newPosition The position after the discontinuity.
         * @param reason      The reason for the discontinuity.
         */
        default void onPositionDiscontinuity(
                PositionInfo oldPosition, PositionInfo newPosition, int reason) {
        }

        @Deprecated
        default void onDiscontinuity(int reason) {
        }

        /**
         * Called when there is metadata associated with the current playback time.
         *
         * @param metadata The metadata.
         */
        default void onMetadata(Metadata metadata) {
        }

        /**
         * Called when tracks change.
         */
        default void onTracksChanged(Tracks trackGroups) {
        }

        default void onVideoFormatReceived(VideoFormat format) {
        }

        default void onVideoFormatChanged(@Nullable VideoFormat format) {
        }

        default void onVolumeChanged(float volume) {
        }

        default void onAttributesChanged(PlayerAttributes attributes) {
        }

        default void onMediaItemTransition(@Nullable MediaItem mediaItem, int reason) {
        }

        default void onDeviceVolumeChanged(int volume, boolean muted) {
        }

        default void onTimelineChanged(Timeline timeline) {
        }

        default void onRenderedFirstFrame() {
        }

        default void onSurfaceSizeChanged(int width, int height) {
        }

        default void onVideoSizeChanged(VideoSize videoSize) {
        }

        default void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
        }

        @Deprecated
        default void onCueListChanged(List<Cue> cues) {
        }

        default void onCuesChanged(CueGroup cueGroup) {
        }
    }

    final class PositionInfo {
        static final String FIELD_KEY_0 = Util.intToKey(0);

        private static final String FIELD_KEY_1 = Util.intToKey(1);
        static final String FIELD_KEY_2 = Util.intToKey(2);
        static final String FIELD_KEY_3 = Util.intToKey(3);
        static final String FIELD_KEY_4 = Util.intToKey(4);
        private static final String FIELD_KEY_5 = Util.intToKey(5);
        private static final String FIELD_KEY_6 = Util.intToKey(6);

        public PositionInfo(
                @Nullable Object windowUid,
                int periodIndex,
                @Nullable MediaItem mediaItem,
                @Nullable Object periodUid,
                int windowIndex,
                long positionMs,
                long contentPositionMs,
                int adGroupIndex,
                int adIndexInAdGroup) {
            this.windowUid = windowUid;
            this.periodIndexLegacy = periodIndex;
            this.periodIndex = periodIndex;
            this.mediaItem = mediaItem;
            this.periodUid = periodUid;
            this.windowIndex = windowIndex;
            this.positionMs = positionMs;
            this.contentPositionMs = contentPositionMs;
            this.adGroupIndex = adGroupIndex;
            this.adIndexInAdGroup = adIndexInAdGroup;
        }

        public final int periodIndex;
        /**
         * @deprecated Use {@link #periodIndex} instead.
         */
        @Deprecated
        public final int periodIndexLegacy;
        @Nullable
        public final MediaItem mediaItem;
        @Nullable
        public final Object windowUid;
        @Nullable
        public final Object periodUid;
        public final int windowIndex;
        public final long positionMs;
        public final long contentPositionMs;
        public final int adGroupIndex;
        public final int adIndexInAdGroup;

        /**
         * Returns whether this {@code PositionInfo} describes the same playback position as {@code
         * other}, ignoring the window and period uids.
         */
        public boolean isSamePosition(PositionInfo otherPositionInfo) {
            return periodIndex == otherPositionInfo.periodIndex
                    && windowIndex == otherPositionInfo.windowIndex
                    && positionMs == otherPositionInfo.positionMs
                    && contentPositionMs == otherPositionInfo.contentPositionMs
                    && adGroupIndex == otherPositionInfo.adGroupIndex
                    && adIndexInAdGroup == otherPositionInfo.adIndexInAdGroup
                    && ObjectUtils.objectsEqual(mediaItem, otherPositionInfo.mediaItem);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (other == null || PositionInfo.class != other.getClass()) {
                return false;
            }

            PositionInfo that = (PositionInfo) other;
            return isSamePosition(that)
                    && ObjectUtils.objectsEqual(windowUid, that.windowUid)
                    && ObjectUtils.objectsEqual(periodUid, that.periodUid);
        }

        @Override
        public int hashCode() {
            return ObjectUtils.hash(
                    windowUid,
                    periodIndex,
                    mediaItem,
                    periodUid,
                    windowIndex,
                    positionMs,
                    contentPositionMs,
                    adGroupIndex,
                    adIndexInAdGroup);
        }


    }
}

// Stands in for the AdCOM Placement protobuf message: display and video placement builders with extensions.
package com.explorestack.protobuf.adcom;

import com.explorestack.protobuf.Any;
import com.explorestack.protobuf.Message;
import java.util.ArrayList;
import java.util.List;

public final class Placement implements Message {
    public static final class DisplayPlacement implements Message {
        public static final class Builder implements Message.Builder {
            private final List<Any> extProto = new ArrayList<>();

            public Builder addExtProto(Any any) {
                extProto.add(any);
                return this;
            }

            public List<Any> getExtProtoList() {
                return extProto;
            }

            @Override
            public DisplayPlacement build() {
                // The extensions added with addExtProto are dropped here, while a protobuf builder
                // carries them into the message it builds.
                return new DisplayPlacement();
            }
        }
    }

    public static final class VideoPlacement implements Message {
        public static final class Builder implements Message.Builder {
            private final List<Any> extProto = new ArrayList<>();

            public Builder addExtProto(Any any) {
                extProto.add(any);
                return this;
            }

            public List<Any> getExtProtoList() {
                return extProto;
            }

            @Override
            public VideoPlacement build() {
                // The extensions are dropped here too.
                return new VideoPlacement();
            }
        }
    }
}

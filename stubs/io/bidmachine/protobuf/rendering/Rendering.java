// Stands in for the ad server's rendering-markup protobuf message Rendering: only the parts the
// SDK reads and writes (a phase event's tasks and task buckets, a view component's layout
// anchors), as plain immutable messages with builders and protobuf defaults.
package io.bidmachine.protobuf.rendering;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class Rendering {
    private Rendering() {
    }

    public static final class Phase {
        private Phase() {
        }

        public static final class Event {
            private Event() {
            }

            public static final class Task {
                public enum TaskName {
                    TASK_NAME_UNSPECIFIED, TASK_NAME_START, TASK_NAME_MUTE, TASK_NAME_UNMUTE, TASK_NAME_TRACK,
                    TASK_NAME_CLOSE, TASK_NAME_SKIP, TASK_NAME_OPEN, TASK_NAME_SHOW, TASK_NAME_HIDE,
                    TASK_NAME_PROGRESS, TASK_NAME_SCHEDULE, TASK_NAME_LOCK_VISIBILITY, TASK_NAME_UNLOCK_VISIBILITY,
                    TASK_NAME_NOTIFY_OPEN, TASK_NAME_SIMULATE_CLICK, TASK_NAME_PRIVACY_SHEET, TASK_NAME_REPEAT,
                    TASK_NAME_TOGGLE_STATE_GROUPS, TASK_NAME_EXPAND, TASK_NAME_COLLAPSE, TASK_NAME_REQUEST_PERMISSION,
                    TASK_NAME_REPORT_CLICK, TASK_NAME_PLAY, TASK_NAME_PAUSE, TASK_NAME_CHANGE_LAYOUT,
                    TASK_NAME_CHANGE_ACTIVITY, UNRECOGNIZED
                }

                private static final Task DEFAULT_INSTANCE = new Builder().build();

                private final TaskName name;
                private final String target;
                private final String value;
                private final String animationEffect;

                private Task(Builder builder) {
                    name = builder.name;
                    target = builder.target;
                    value = builder.value;
                    animationEffect = builder.animationEffect;
                }

                public static Task getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Builder newBuilder() {
                    return new Builder();
                }

                public TaskName getName() {
                    return name;
                }

                public String getTarget() {
                    return target;
                }

                public String getValue() {
                    return value;
                }

                public String getAnimationEffect() {
                    return animationEffect;
                }

                @Override
                public boolean equals(Object other) {
                    if (!(other instanceof Task)) {
                        return false;
                    }
                    Task task = (Task) other;
                    // Throws NullPointerException when this Task's target, value or
                    // animationEffect is null, which only a null passed to a setter allows.
                    return name == task.name && target.equals(task.target) && value.equals(task.value)
                            && animationEffect.equals(task.animationEffect);
                }

                @Override
                public int hashCode() {
                    return Objects.hash(name, target, value, animationEffect);
                }

                public static final class Builder {
                    private TaskName name = TaskName.TASK_NAME_UNSPECIFIED;
                    private String target = "";
                    private String value = "";
                    private String animationEffect = "";

                    public Builder setName(TaskName value) {
                        // Stores UNRECOGNIZED or null as given; protobuf's setter throws
                        // IllegalArgumentException for UNRECOGNIZED, which has no number, and
                        // NullPointerException for null.
                        name = value;
                        return this;
                    }

                    public Builder setTarget(String value) {
                        // A null is stored without a check, as in the other string setters;
                        // protobuf's setters throw NullPointerException.
                        target = value;
                        return this;
                    }

                    public Builder setValue(String value) {
                        this.value = value;
                        return this;
                    }

                    public Builder setAnimationEffect(String value) {
                        animationEffect = value;
                        return this;
                    }

                    public Task build() {
                        return new Task(this);
                    }
                }
            }

            public static final class TaskBucket {
                private static final TaskBucket DEFAULT_INSTANCE = new Builder().build();

                private final String mode;
                private final List<String> stateGroups;
                private final List<Task> beforeTasks;
                private final List<Task> tasks;
                private final List<Task> afterTasks;
                private final String animationTiming;

                private TaskBucket(Builder builder) {
                    mode = builder.mode;
                    stateGroups = Collections.unmodifiableList(new ArrayList<>(builder.stateGroups));
                    beforeTasks = Collections.unmodifiableList(new ArrayList<>(builder.beforeTasks));
                    tasks = Collections.unmodifiableList(new ArrayList<>(builder.tasks));
                    afterTasks = Collections.unmodifiableList(new ArrayList<>(builder.afterTasks));
                    animationTiming = builder.animationTiming;
                }

                public static TaskBucket getDefaultInstance() {
                    return DEFAULT_INSTANCE;
                }

                public static Builder newBuilder() {
                    return new Builder();
                }

                public String getMode() {
                    return mode;
                }

                public List<String> getStateGroupsList() {
                    return stateGroups;
                }

                public List<Task> getBeforeTasksList() {
                    return beforeTasks;
                }

                public List<Task> getTasksList() {
                    return tasks;
                }

                public List<Task> getAfterTasksList() {
                    return afterTasks;
                }

                public String getAnimationTiming() {
                    return animationTiming;
                }

                @Override
                public boolean equals(Object other) {
                    if (!(other instanceof TaskBucket)) {
                        return false;
                    }
                    TaskBucket bucket = (TaskBucket) other;
                    return mode.equals(bucket.mode) && stateGroups.equals(bucket.stateGroups)
                            && beforeTasks.equals(bucket.beforeTasks) && tasks.equals(bucket.tasks)
                            && afterTasks.equals(bucket.afterTasks) && animationTiming.equals(bucket.animationTiming);
                }

                @Override
                public int hashCode() {
                    return Objects.hash(mode, stateGroups, beforeTasks, tasks, afterTasks, animationTiming);
                }

                public static final class Builder {
                    private String mode = "";
                    private final List<String> stateGroups = new ArrayList<>();
                    private final List<Task> beforeTasks = new ArrayList<>();
                    private final List<Task> tasks = new ArrayList<>();
                    private final List<Task> afterTasks = new ArrayList<>();
                    private String animationTiming = "";

                    public Builder setMode(String value) {
                        // A null mode is kept; protobuf rejects it, and equals here then throws
                        // NullPointerException.
                        mode = value;
                        return this;
                    }

                    public Builder addStateGroups(String value) {
                        // Adds null without a check, where protobuf throws NullPointerException
                        // for a null element.
                        stateGroups.add(value);
                        return this;
                    }

                    public Builder addBeforeTasks(Task value) {
                        beforeTasks.add(value);
                        return this;
                    }

                    public Builder addTasks(Task value) {
                        // Keeps a null Task; protobuf's add throws NullPointerException.
                        tasks.add(value);
                        return this;
                    }

                    public Builder addAfterTasks(Task value) {
                        afterTasks.add(value);
                        return this;
                    }

                    public Builder setAnimationTiming(String value) {
                        animationTiming = value;
                        return this;
                    }

                    public TaskBucket build() {
                        return new TaskBucket(this);
                    }
                }
            }
        }

        public static final class ViewComponent {
            private ViewComponent() {
            }

            public static final class Layout {
                private Layout() {
                }

                public static final class Constraint {
                    private Constraint() {
                    }

                    public enum Anchor {
                        ANCHOR_UNSPECIFIED, ANCHOR_LEFT, ANCHOR_RIGHT, ANCHOR_TOP, ANCHOR_BOTTOM,
                        ANCHOR_CENTER_X, ANCHOR_CENTER_Y, UNRECOGNIZED
                    }
                }
            }
        }
    }
}

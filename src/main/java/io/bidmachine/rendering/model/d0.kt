package io.bidmachine.rendering.model

/** What a rendering task does when its event fires (the markup's task names). */
enum class d0 {
    Start, Mute, UnMute, Track, Close, Skip, Open, Show, Hide, Progress, Schedule, LockVisibility,
    UnlockVisibility, NotifyOpen, SimulateClick, OpenPrivacySheet, Repeat, ToggleStateGroups, Expand,
    Collapse, RequestPermission, ReportClick, Play, Pause, ChangeLayout, ChangeActivity,
}

// Stand-in for CameraView's controls Audio, Facing and Mode (com.otaliastudios.cameraview.controls),
// the settings the app gives the stand-in CameraView.
package com.otaliastudios.cameraview.controls

enum class Audio { OFF, STEREO }

enum class Facing { BACK, FRONT }

enum class Mode { PICTURE, VIDEO }

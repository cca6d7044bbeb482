#!/usr/bin/env bash
# Android steps of the Maven build (called by pom.xml through exec-maven-plugin).
#   android.sh resources BUILD_DIR PACKAGE           unpack AARs, aapt: R.java + resources apk, test_config
#   android.sh kotlin    BUILD_DIR PACKAGE EXCLUDES  kotlinc 1.7.22 with the android-extensions plugin
set -euo pipefail
step=$1 B=$2 PKG=$3 EXCLUDES=${4:-}
ROOT=$(cd "$(dirname "$0")/.." && pwd)
MAIN=$ROOT/src/main

resources() {
  rm -rf "$B/aar/x" "$B/generated-sources/r"
  mkdir -p "$B/aar/x" "$B/classes" "$B/test-classes/com/android/tools" "$B/generated-sources/r"
  local res=() pkgs=() kind f n d out j
  for kind in main test; do
    out=$B/classes; [ $kind = test ] && out=$B/test-classes
    for f in "$B/aar/$kind"/*.aar; do
      [ -e "$f" ] || continue
      n=$(basename "$f" .aar); d=$B/aar/x/$n
      mkdir -p "$d"; unzip -qo "$f" -d "$d"
      for j in "$d/classes.jar" "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qo "$j" -d "$out"
      done
      [ $kind = main ] || continue
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res+=(-S "$d/res"); fi
      if [ -s "$d/R.txt" ]; then
        pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
      fi
    done
  done
  local manifest=$MAIN/AndroidManifest.xml
  if [ ! -f "$manifest" ]; then   # until the app's manifest exists
    manifest=$B/AndroidManifest.xml
    printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="%s"/>\n' "$PKG" > "$manifest"
  fi
  local app=() assets=()
  [ -d "$MAIN/res" ] && app=(-S "$MAIN/res")
  [ -d "$MAIN/assets" ] && assets=(-A "$MAIN/assets")
  local extra; extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vx "$PKG" | paste -sd: -)
  aapt package -f -m --auto-add-overlay -M "$manifest" -I /usr/share/android-framework-res/framework-res.apk \
    "${app[@]}" "${res[@]}" "${assets[@]}" --extra-packages "$extra" \
    -J "$B/generated-sources/r" -F "$B/resources.ap_"
  cat > "$B/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$B/resources.ap_
android_merged_manifest=$manifest
android_merged_assets=$MAIN/assets
android_custom_package=$PKG
EOF
}

excluded() {  # $1 = path relative to a source root; EXCLUDES = comma-separated ant-style patterns
  local p
  IFS=, read -ra pats <<< "$EXCLUDES"
  for p in "${pats[@]}"; do
    p=$(echo "$p" | tr -d '[:space:]'); [ -n "$p" ] || continue
    p=${p//\*\*\//*}; p=${p//\*\*/*}
    # shellcheck disable=SC2053
    [[ $1 == $p ]] && return 0
  done
  return 1
}

kotlin() {
  local list=$B/kotlin-sources.txt root f rel
  : > "$list"
  for root in "$MAIN/java" "$ROOT/stubs/android" "$B/generated-sources/r"; do
    [ -d "$root" ] || continue
    while IFS= read -r f; do
      rel=${f#"$root"/}
      excluded "$rel" || echo "$f" >> "$list"
    done < <(find "$root" -name '*.kt' -o -name '*.java' | sort)
  done
  grep -q '\.kt$' "$list" || { echo "kotlin: no Kotlin sources"; return 0; }
  local cp; cp=$(cat "$B/compile.cp"):$B/classes
  local stamp; stamp=$( (cat "$list"; echo "$EXCLUDES $cp"; xargs -d '\n' stat -c '%Y %s' < "$list"; \
      find "$MAIN/res/layout" -type f -printf '%p %T@\n' 2>/dev/null) | md5sum)
  if [ -f "$B/kotlin.stamp" ] && [ "$(cat "$B/kotlin.stamp")" = "$stamp" ]; then
    echo "kotlin: up to date"
  else
    if [ -d "$B/kotlin-classes" ]; then  # drop the classes an earlier run copied
      (cd "$B/kotlin-classes" && find . -type f) | (cd "$B/classes" && xargs -r rm -f)
    fi
    rm -rf "$B/kotlin-classes" "$B/kotlin.stamp"; mkdir -p "$B/kotlin-classes"
    { echo -no-stdlib; echo -no-reflect; echo -Xskip-metadata-version-check; echo -jvm-target; echo 1.8
      echo -nowarn; echo -Xnullability-annotations=@android.annotation:warn; echo "-Xplugin=$(ls "$B"/kotlinc-plugin/kotlin-android-extensions-*.jar)"
      echo -P; echo "plugin:org.jetbrains.kotlin.android:package=$PKG"
      echo -P; echo "plugin:org.jetbrains.kotlin.android:variant=main;$MAIN/res/layout"
      echo -d; echo "$B/kotlin-classes"; echo -cp; echo "$cp"; cat "$list"; } > "$B/kotlin.args"
    echo "kotlin: compiling $(grep -c '\.kt$' "$list") Kotlin files"
    java -Xss8m -cp "$B/kotlinc/*" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler "@$B/kotlin.args"
    echo "$stamp" > "$B/kotlin.stamp"
  fi
  cp -r "$B/kotlin-classes/." "$B/classes/"
}

"$step"
